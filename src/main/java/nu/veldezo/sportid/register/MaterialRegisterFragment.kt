/*
 * Builds and runs the account registration form shown when the theme selects the Material design.
 * In onViewCreated it tints the controls with the optional accent color, fills each input and
 * switch from RegistrationViewModel and its savedState, builds the country and gender popup menus,
 * sets the privacy and terms text, and observes the view model's error streams. The view model is
 * the shared state: the switches read "newsletter", "terms_conditions" and "age_permission" from
 * savedState, and onDateSet writes "date_of_birth" there. The binding exists only once the view is
 * created, so all of this must run from onViewCreated onward.
 */
package nu.veldezo.sportid.register

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.chart.ObserverAdapter
import app.compare.FragmentFactoryLambda
import app.dispatch.ListenerDispatcher
import app.format.SpanFormatter
import app.register.arguments.ArgumentsFactory
import app.register.arguments.CheckedListener
import app.register.arguments.ClickListener
import app.register.arguments.FieldCallback
import app.register.arguments.LinkSpan
import app.register.arguments.MaterialArgumentsSupplier
import app.register.arguments.MenuItemListener
import app.register.arguments.MenuOpener
import app.lambdas.Scope
import app.text.addTextWatcher
import app.util.asSpannable
import app.util.formatDateDashes
import app.util.viewBinding
import auth.LegalUrls
import auth.RegisterOptions
import auth.RegistrationViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.FragmentMaterialRegisterBinding
import java.util.Calendar

/**
 * Registration screen for the Material flavor.
 * Shows a form to create a new account.
 */
class MaterialRegisterFragment : Fragment(R.layout.fragment_material_register),
    DatePickerDialog.OnDateSetListener,
    Scope {

    /**
     * Created from the fragment's view with the generated bind function, so it can only be read
     * after the view exists, as in onViewCreated and onDateSet.
     */
    val binding: FragmentMaterialRegisterBinding by viewBinding(
        this,
        FragmentMaterialRegisterBinding::bind,
        ListenerDispatcher(1)
    )

    /**
     * Lazy without locking, so the first read must happen on the main thread, as it does in
     * onViewCreated.
     */
    val viewModel: RegistrationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentFactoryLambda(5, this, ArgumentsFactory(this, 1))
    )

    /**
     * Each of these lazy values is computed on its first read and then cached for the fragment's
     * lifetime.
     */
    val options: RegisterOptions by lazy(MaterialArgumentsSupplier(this, 0))

    val injectedService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ArgumentsFactory(this, 0))

    val isPrivacyLinksEnabled: Boolean by lazy(MaterialArgumentsSupplier(this, 1))

    val isMenuHidden: Boolean by lazy(MaterialArgumentsSupplier(this, 2))

    val legalUrls: LegalUrls by lazy(MaterialArgumentsSupplier(this, 3))

    // Typeface of the theme's body1 text appearance
    fun getRegularTypeface(): Typeface {
        // Resolves the attribute to a style resource, applies it to a throwaway TextView and
        // returns that view's typeface; every call creates a new TextView, and the menus below
        // call this once per item.
        val context = requireContext()
        val themeContext = requireContext()
        val typedValue = TypedValue()
        themeContext.theme.resolveAttribute(R.attr.textAppearanceBody1, typedValue, true)
        val resourceId = typedValue.resourceId
        val textView = TextView(context)
        textView.setTextAppearance(resourceId)
        return textView.typeface
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no color in the options, every view keeps its theme colors and nothing in this
        // block runs.
        val color = options.color
        if (color != null) {
            // The one ColorStateList is shared by the switches, button, progress bar and back
            // button, while the compound drawables each get their own list with the same color.
            val background = ColorStateList.valueOf(color)

            with(binding) {
                backButton.imageTintList = background
                title.setTextColor(color)
                dateOfBirth.compoundDrawableTintList = ColorStateList.valueOf(color)
                password.compoundDrawableTintList = ColorStateList.valueOf(color)
                newsletterSwitch.backgroundTintList = background
                termsAndConditionsSwitch.backgroundTintList = background
                privacyAndTerms.setLinkTextColor(color)
                agePermissionSwitch.backgroundTintList = background
                registerButton.backgroundTintList = background
                progressBar.indeterminateTintList = background
            }
        }

        binding.backButton.setOnClickListener(ClickListener(this, 0))

        // Set initial input values
        with(binding) {
            // Each field is filled before its watcher is added, so restoring the stored value does
            // not itself fire the watcher.
            firstName.setText(viewModel.firstName)
            addTextWatcher(firstName, FieldCallback(this@MaterialRegisterFragment, 10))

            lastName.setText(viewModel.lastName)
            addTextWatcher(lastName, FieldCallback(this@MaterialRegisterFragment, 11))

            emailAddress.setText(viewModel.email)
            addTextWatcher(emailAddress, FieldCallback(this@MaterialRegisterFragment, 12))

            password.setText(viewModel.password)
            addTextWatcher(password, FieldCallback(this@MaterialRegisterFragment, 13))

            // The cast yields null when the key was never stored, and null becomes false, so a
            // first visit shows the switch off; its listener is attached afterwards, so restoring
            // the state does not fire it.
            val newsletter = viewModel.savedState.get("newsletter") as Boolean?
            newsletterSwitch.isChecked = newsletter ?: false
            newsletterSwitch.setOnCheckedChangeListener(CheckedListener(this@MaterialRegisterFragment, 1))

            val termsConditions = viewModel.savedState.get("terms_conditions") as Boolean?
            termsAndConditionsSwitch.isChecked = termsConditions ?: false
            termsAndConditionsSwitch.setOnCheckedChangeListener(CheckedListener(this@MaterialRegisterFragment, 2))

            val agePermission = viewModel.savedState.get("age_permission") as Boolean?
            agePermissionSwitch.isChecked = agePermission ?: false
            agePermissionSwitch.setOnCheckedChangeListener(CheckedListener(this@MaterialRegisterFragment, 0))

            registerButton.setOnClickListener(ClickListener(this@MaterialRegisterFragment, 1))
        }

        if (!isMenuHidden) {
            // Create country dropdown popup menu
            val countryMenu = PopupMenu(requireContext(), binding.flagImage)
            // Item id and order both equal the list index, so the menu keeps the list's order; for
            // example, the third country gets id 2 and order 2.
            viewModel.countries.forEachIndexed { index, countryItem ->
                countryMenu.menu.add(
                    0,
                    index,
                    index,
                    asSpannable(requireContext(), countryItem.name, getRegularTypeface())
                )
            }

            countryMenu.setOnMenuItemClickListener(MenuItemListener(this, 0))
            binding.clickCountry.setOnClickListener(MenuOpener(this, countryMenu, 0))
        }

        // Hide country selector
        binding.clickCountry.visibility = if (!isMenuHidden) View.VISIBLE else View.GONE

        // The date picker reports its choice back through onDateSet below.
        binding.dateOfBirth.setOnClickListener(ClickListener(this, 2))

        // Create gender dropdown popup menu
        val genderMenu = PopupMenu(requireContext(), binding.genderText)
        // Each gender holds a string resource id, which getString turns into the shown label.
        viewModel.genders.forEachIndexed { index, gender ->
            genderMenu.menu.add(
                0,
                index,
                index,
                asSpannable(requireContext(), getString(gender.translatedName), getRegularTypeface())
            )
        }

        genderMenu.setOnMenuItemClickListener(MenuItemListener(this, 1))
        binding.genderSelection.setOnClickListener(MenuOpener(this, genderMenu, 1))

        // Set initial body1 values
        binding.phoneNumber.typeface = getRegularTypeface()
        // Masks the password characters while they are typed and shown.
        binding.password.transformationMethod = PasswordTransformationMethod()
        // Lets clickable spans in this text react to taps.
        binding.privacyAndTerms.movementMethod = LinkMovementMethod.getInstance()

        // Update privacy and terms
        if (isPrivacyLinksEnabled) {
            val privacyPolicyText = getString(R.string.register_privacy_policy_text)
            // Falls back to the app's own resource URL when the options supply none; the terms URL
            // below does the same.
            val privacyUrl = legalUrls.privacyUrl ?: getString(R.string.privacy_policy_url)
            // SPAN_INCLUSIVE_INCLUSIVE makes the span cover the whole appended text.
            val privacyPolicy = SpannableStringBuilder()
                .append(
                    privacyPolicyText,
                    LinkSpan(this, privacyUrl, 0),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

            val termsText = getString(R.string.register_terms_and_conditions_text)
            val termsUrl = legalUrls.termsUrl ?: getString(R.string.terms_conditions_url)
            val terms = SpannableStringBuilder()
                .append(
                    termsText,
                    LinkSpan(this, termsUrl, 1),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

            // Fills the formatted template with the two spanned strings, privacy policy first and
            // terms second.
            binding.privacyAndTerms.text = SpanFormatter.format(
                getText(R.string.register_privacy_terms_formatted),
                privacyPolicy,
                terms
            )
        } else {
            // Without links, a fixed string is shown and the link spans are never built.
            binding.privacyAndTerms.text = getText(R.string.register_privacy_terms)
        }

        // Set description text
        binding.subtitle.text =
            getString(R.string.register_subtitle, getString(R.string.sport_id_alias))

        // Observe view model state
        viewModel.emailError.observe(viewLifecycleOwner, ObserverAdapter(FieldCallback(this, 0), 2))
        // These observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed, and a re-created view does not pile up duplicate observers.
        viewModel.passwordError.observe(viewLifecycleOwner, ObserverAdapter(FieldCallback(this, 1), 2))
        viewModel.firstNameError.observe(viewLifecycleOwner, ObserverAdapter(FieldCallback(this, 2), 2))
        viewModel.lastNameError.observe(viewLifecycleOwner, ObserverAdapter(FieldCallback(this, 3), 2))
        viewModel.newPasswordError.observe(viewLifecycleOwner, ObserverAdapter(FieldCallback(this, 4), 2))
        viewModel.currentPasswordError.observe(viewLifecycleOwner, ObserverAdapter(FieldCallback(this, 5), 2))
        viewModel.nameError.observe(viewLifecycleOwner, ObserverAdapter(FieldCallback(this, 6), 2))
        viewModel.phoneError.observe(viewLifecycleOwner, ObserverAdapter(FieldCallback(this, 7), 2))
        viewModel.dateError.observe(viewLifecycleOwner, ObserverAdapter(FieldCallback(this, 8), 2))
        viewModel.termsError.observe(viewLifecycleOwner, ObserverAdapter(FieldCallback(this, 9), 2))
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        // The calendar starts at the current time and only the date is replaced, so the time of
        // day is kept; month is zero based, so year 1990, month 4, day 12 gives 12 May 1990.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)

        // Update date in view model
        viewModel.savedState.set(calendar.time.formatDateDashes(), "date_of_birth")

        // Un-focus the date input field
        binding.dateOfBirthLayout.clearFocus()
    }

    companion object : app.material.RegisterCompanion
}
