/*
 * Carries values in both directions between the register view model and the fragment's binding,
 * with the selector choosing the field. Selectors 0, 2 and the fallback write typed text into the
 * form under a fixed key, and 1 sends the email through updateEmail. Selectors 3 to 12 push
 * view-model state back into views, such as error resources, display text and visibility. Every
 * branch returns Unit, and each cast fixes the type of argument its selector accepts.
 */
package app.register.arguments

import android.view.View

import country.CountryItem

import java.time.LocalDate

import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.register.VeldezoRegisterFragment

import utils.formatDate

class RegisterFieldObserver(@JvmField val fragment: VeldezoRegisterFragment, @JvmField val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val fragment = fragment
        when(selector) {
            0 -> { val v = p1 as String; val f = fragment; f.viewModel.form.put(v, "last_name"); return Unit }
            1 -> { val v = p1 as String; val f = fragment; f.viewModel.updateEmail(v); return Unit }
            2 -> { val v = p1 as String; val f = fragment; f.viewModel.form.put(v, "password"); return Unit }
            // A true loading flag hides the register button and shows its progress view, and false
            // does the reverse, so the two views are always set opposite to each other.
            3 -> { val v = p1 as Boolean; val f = fragment; f.binding.registerButton.visibility = if (!v) View.VISIBLE else View.GONE; f.binding.registerButtonProgress.visibility = if (v) View.VISIBLE else View.GONE; return Unit }
            4 -> { val v = p1 as Int?; val f = fragment; f.binding.firstName.setError(v); return Unit }
            5 -> { val v = p1 as Int?; val f = fragment; f.binding.lastName.setError(v); return Unit }
            6 -> { val v = p1 as String?; val f = fragment; f.binding.dateOfBirth.setText(v); return Unit }
            7 -> { val v = p1 as Int?; val f = fragment; f.binding.dateOfBirth.setError(v); return Unit }
            8 -> { val v = p1 as Gender; val f = fragment; f.binding.gender.setText(v.getTranslatedName()); return Unit }
            9 -> { val v = p1 as Int?; val f = fragment; f.binding.email.setError(v); return Unit }
            10 -> { val v = p1 as Int?; val f = fragment; f.binding.password.setError(v); return Unit }
            11 -> { val v = p1 as CountryItem; val f = fragment; f.binding.nationality.setText(v.displayName()); return Unit }
            12 -> { val v = p1 as Boolean; val f = fragment; f.binding.ageContainer.visibility = if (v) View.VISIBLE else View.GONE; return Unit }
            // This is the date callback installed by RegisterClickListener. It stores the
            // formatted date under "date_of_birth" and then takes focus off the date field.
            13 -> { val v = p1 as LocalDate; val f = fragment; f.viewModel.form.put(v.formatDate(), "date_of_birth"); f.binding.dateOfBirth.clearFocus(); return Unit }
            else -> { val v = p1 as String; val f = fragment; f.viewModel.form.put(v, "first_name"); return Unit }
        }
    }
}
