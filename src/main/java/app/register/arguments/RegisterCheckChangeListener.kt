/*
 * Sends a CompoundButton's checked state to the register fragment's view model. Selector 0 goes to
 * the terms handler and 1 to the newsletter handler. Any other value stores the flag in the form
 * under "age_permission".
 */
package app.register.arguments

import android.widget.CompoundButton

import nu.veldezo.sportid.register.VeldezoRegisterFragment

class RegisterCheckChangeListener(@JvmField val fragment: VeldezoRegisterFragment, @JvmField val selector: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val fragment = fragment
        when(selector) {
            0 -> { val f = fragment; f.viewModel.onTermsCheckedChanged(isChecked); return }
            1 -> { val f = fragment; f.viewModel.onNewsletterCheckedChanged(isChecked); return }
            else -> { fragment.viewModel.form.put(isChecked, "age_permission"); return }
        }
    }
}
