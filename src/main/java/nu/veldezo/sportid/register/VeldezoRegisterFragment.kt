/*
 * Builds the sign-up screen: it colours the views, fills them from a registration view model,
 * forwards each edit back to that model, and shows what the model reports through LiveData. Data
 * goes two ways. Inputs, checkboxes and the two popup menus call the model's change methods.
 * Observers on the model's LiveData put values, error flags, the loading indicator and navigation
 * back into the views. Everything is wired in onViewCreated, and each observer is tied to
 * viewLifecycleOwner, so the observers go away with the view while the model outlives it.
 */
package nu.veldezo.sportid.register

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import auth.Credentials
import auth.IdsParcel
import auth.RegistrationViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import config.SportIdConfig
import formatting.LinkFormatter
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoRegisterBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lambdas.Scope
import app.register.arguments.RegisterClickListener
import app.register.arguments.RegisterFieldObserver
import app.register.arguments.dateOfBirth
import textinput.observeOnce
import util.createRegularSpannable
import util.createViewBindingProperty

/**
 * Inflates fragment_veldezo_register through the Fragment constructor, so onViewCreated can bind
 * to a view that already exists.
 */
class VeldezoRegisterFragment : Fragment(R.layout.fragment_veldezo_register), Scope {

    val binding by createViewBindingProperty(FragmentVeldezoRegisterBinding::bind)
    val viewModel: RegistrationViewModel by viewModel()

    /**
     * Lazy, so sportIdConfig is only read here on first use inside onViewCreated, after injection
     * is set up, even though that field is declared below.
     */
    private val themeConfig: IdsParcel by lazy { sportIdConfig.theme }

    private val sportIdConfig: SportIdConfig by inject()

    /**
     * These three flags are read from the injected config once and then cached for the fragment's
     * lifetime.
     */
    private val showPrivacyLinks: Boolean by lazy { sportIdConfig.showPrivacyLinks }

    private val hideCountryPicker: Boolean by lazy { sportIdConfig.hideCountryPicker }

    private val legalUrls: Credentials by lazy { sportIdConfig.legalUrls }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The colour is only applied when idsColor is present. If it is null, every view keeps the
        // colours from its layout.
        themeConfig.idsColor?.toInt()?.let { colorPrimary ->
            val colorPrimaryStateList = ColorStateList.valueOf(colorPrimary)

            with(binding) {
                back.imageTintList = colorPrimaryStateList

                title.setTextColor(colorPrimary)
                login.setIconTint(colorPrimary)
                registerPasswordInput.setIconTint(colorPrimary)

                newsletterOption.backgroundTintList = colorPrimaryStateList
                privacyOption.backgroundTintList = colorPrimaryStateList

                legalText.setLinkTextColor(colorPrimary)

                ageOption.backgroundTintList = colorPrimaryStateList
                register.backgroundTintList = colorPrimaryStateList

                progressIndicator.indeterminateTintList = colorPrimaryStateList

                // descendants walks the whole view tree, so nested VeldezoInput fields also get
                // the error background.
                root.descendants.filterIsInstance<VeldezoInput>().forEach {
                    it.setErrorBackgroundColor(colorPrimary)
                }
            }
        }

        with(binding) {
            back.setOnClickListener { viewModel.onBackNavigationPressed() }

            // Each field is filled from the view model before its text observer is attached, so
            // text restored after recreation shows up again.
            registerNameInput.setText(viewModel.firstName())
            registerNameInput.editText.observeOnce { viewModel.firstNameChanged(it.toString()) }

            registerSurnameInput.setText(viewModel.lastName())
            registerSurnameInput.editText.observeOnce { viewModel.lastNameChanged(it.toString()) }

            registerEmailInput.setText(viewModel.email())
            registerEmailInput.editText.observeOnce { viewModel.emailChanged(it.toString()) }

            registerPasswordInput.setText(viewModel.password())
            registerPasswordInput.editText.observeOnce { viewModel.passwordChanged(it.toString()) }

            // The checkbox is checked from saved state before its listener is set, so restoring
            // the value does not call the view model change method again. A missing key counts as
            // unchecked.
            newsletterOption.isChecked = viewModel.savedStateHandle["newsletter"] ?: false
            newsletterOption.setOnCheckedChangeListener { _, isChecked ->
                viewModel.newsLetterChanged(isChecked)
            }

            privacyOption.isChecked = viewModel.savedStateHandle["terms_conditions"] ?: false
            privacyOption.setOnCheckedChangeListener { _, isChecked ->
                viewModel.termsAndConditionChanged(isChecked)
            }

            ageOption.isChecked = viewModel.savedStateHandle["age_permission"] ?: false
            ageOption.setOnCheckedChangeListener { _, isChecked ->
                viewModel.governmentChanged(isChecked)
            }

            register.setOnClickListener { viewModel.onRegisterButtonClick() }
            // The date-of-birth click is handled by a RegisterClickListener that receives this
            // fragment and the number 2.
            dateOfBirth.setOnClickListener(RegisterClickListener(this@VeldezoRegisterFragment, 2))
        }

        // The country menu is only built when the picker is shown, so nothing is built for a
        // hidden picker.
        if (!hideCountryPicker) {

            val countryPickerDropdown = PopupMenu(requireContext(), binding.countryInput).apply {
                viewModel.countries.forEachIndexed { index, country ->
                    // Typeface of the theme's body text appearance
                    val typedValue = TypedValue()
                    // Passing true resolves references, so typedValue.resourceId names the text
                    // appearance style itself.
                    requireContext().theme.resolveAttribute(R.attr.textAppearanceBody1, typedValue, true)
                    val textView = TextView(requireContext())
                    textView.setTextAppearance(typedValue.resourceId)
                    // The item id and order are both the list index. For example, the third
                    // country becomes an item with order 2.
                    menu.add(
                        Menu.NONE,
                        index,
                        index,
                        createRegularSpannable(
                            requireContext(),
                            country.label,
                            textView.typeface
                        )
                    )
                }
                setOnMenuItemClickListener { item ->
                    viewModel.countryChanged(item.order)
                    true
                }
            }

            binding.countryInput.setOnClickListener { countryPickerDropdown.show() }
        }
        // This runs in both cases, so the field is hidden whenever hideCountryPicker is true.
        binding.countryInput.isVisible = !hideCountryPicker


        with(binding) {
            login.setOnClickListener { viewModel.onLoginClicked() }

            // Built the same way as the country menu, using translated gender names; the order of
            // each item is its index in viewModel.genders.
            val genderDropdown =
                PopupMenu(requireContext(), binding.genderInput).apply {
                    viewModel.genders.forEachIndexed { index, gender ->
                        // Typeface of the theme's body text appearance
                        val typedValue = TypedValue()
                        requireContext().theme.resolveAttribute(R.attr.textAppearanceBody1, typedValue, true)
                        val textView = TextView(requireContext())
                        textView.setTextAppearance(typedValue.resourceId)
                        menu.add(
                            Menu.NONE,
                            index,
                            index,
                            createRegularSpannable(
                                requireContext(),
                                getString(gender.translatedName),
                                textView.typeface
                            )
                        )
                    }
                    setOnMenuItemClickListener { item ->
                        viewModel.genderChanged(item.order)
                        true
                    }
                }
            genderInput.setOnClickListener { genderDropdown.show() }
        }

        // Without a LinkMovementMethod, the TextView does not pass taps to the ClickableSpan links
        // set below.
        binding.legalText.movementMethod = LinkMovementMethod()
        if (showPrivacyLinks) {
            val privacyPolicyText = getString(R.string.register_privacy_policy_text)
            // A null URL from the config falls back to the string resource. Each span opens its
            // URL with ACTION_VIEW.
            val privacyPolicyUrl = legalUrls.password ?: getString(R.string.privacy_policy_url)
            val privacyPolicy = SpannableStringBuilder().append(
                privacyPolicyText,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
                    }
                },
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            val termsText = getString(R.string.register_terms_and_conditions_text)
            val termsUrl = legalUrls.username ?: getString(R.string.terms_conditions_url)
            val termsAndConditions = SpannableStringBuilder().append(
                termsText,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl)))
                    }
                },
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The template is passed to LinkFormatter together with the two clickable spans, each
            // of which covers all of its own text.
            binding.legalText.text = LinkFormatter.format(
                getText(R.string.register_privacy_terms_formatted),
                privacyPolicy,
                termsAndConditions
            )
        } else {
            // When links are turned off, the static string resource is shown instead of the two
            // clickable spans.
            binding.legalText.text = getText(R.string.register_privacy_terms)
        }


        // The register_subtitle resource is formatted with the sport_id_alias string as its
        // argument.
        binding.subtitle.text =
            getString(R.string.register_subtitle, getString(R.string.sport_id_alias))

        viewModel.loading.observe(viewLifecycleOwner) {
            // The comparison with true hides the indicator for a null value as well as for false.
            binding.progressIndicator.isVisible = it == true
        }

        viewModel.refreshEvents.observe(viewLifecycleOwner) {
            // Clearing focus on the root takes focus away from whichever input currently has it.
            binding.root.clearFocus()
        }

        viewModel.firstNameError.observe(viewLifecycleOwner) {
            // These observers only set the error flag. They never clear it.
            binding.registerNameInput.isError = true
        }
        viewModel.lastNameError.observe(viewLifecycleOwner) {
            binding.registerSurnameInput.isError = true
        }
        // Both of these observers are RegisterFieldObserver instances that receive this fragment
        // and a number, 6 or 7.
        viewModel.dateOfBirth.observe(viewLifecycleOwner, RegisterFieldObserver(this, 6)::invoke)
        viewModel.birthDateError.observe(viewLifecycleOwner, RegisterFieldObserver(this, 7)::invoke)


        // On a privacy error, the matching checkbox is unchecked so the user has to tick it again.
        viewModel.privacyError.observe(viewLifecycleOwner) {
            binding.privacyOption.isChecked = false
        }
        viewModel.termsError.observe(viewLifecycleOwner) {
            binding.ageOption.isChecked = false
        }

        viewModel.loginEvents.observe(viewLifecycleOwner) {
            // A login event finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }

        viewModel.newsletterChanged.observe(viewLifecycleOwner) {
            // The box is set from the model, and that fires the change listener above, which
            // reports the same value back to newsLetterChanged.
            binding.newsletterOption.isChecked = it
        }

        viewModel.countryEvents.observe(viewLifecycleOwner) {
            // Selected country and gender come back through these events, and the label or
            // translated name is written into the field.
            binding.countryInput.setText(it.label)
        }

        viewModel.genderEvents.observe(viewLifecycleOwner) {
            binding.genderInput.setText(getString(it.translatedName))
        }
    }

    companion object
}
