/*
 * Builds a FragmentEmailValidationBinding from an inflated root view by looking up each required
 * child by id. The lookups run in a fixed nested order, and id is updated just before each one, so
 * when a lookup returns null the error names that exact view. Only a root that has every child
 * reaches the constructor; BIND is the shared instance.
 */
package app.ui.views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FragmentEmailValidationBinding
import app.viewlookup.ViewLookup
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlin.jvm.internal.i_2
import nu.veldezo.event_core.components.EventButton
import xv.OneArgFunction

/**
 * The five constructor arguments are passed unchanged to i_2, and BIND supplies them.
 */
class EmailValidationBindFunction(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : i_2(
  arity,
  owner,
  name,
  signature,
  flags,
), OneArgFunction<View, FragmentEmailValidationBinding> {
  public override fun invoke(p0: View): FragmentEmailValidationBinding {
    // id always holds the view currently being looked up and is read only on the failure path.
    var id = R.id.confirmButton
    val confirmButton = ViewLookup.findChildViewById(R.id.confirmButton, p0) as EventButton?
    if (confirmButton != null) {
      id = R.id.description
      if ((ViewLookup.findChildViewById(R.id.description, p0) as TextView?) != null) {
        id = R.id.descriptionSpam
        if ((ViewLookup.findChildViewById(R.id.descriptionSpam, p0) as TextView?) != null) {
          id = R.id.dividerBottom
          val dividerBottom = ViewLookup.findChildViewById(R.id.dividerBottom, p0)
          if (dividerBottom != null) {
            id = R.id.dividerTop
            val dividerTop = ViewLookup.findChildViewById(R.id.dividerTop, p0)
            if (dividerTop != null) {
              id = R.id.email
              val email = ViewLookup.findChildViewById(R.id.email, p0) as TextView?
              if (email != null) {
                id = R.id.emailHeader
                if ((ViewLookup.findChildViewById(R.id.emailHeader, p0) as TextView?) != null) {
                  // The icon id is taken from com.davemorrissey.labs.subscaleview.R, not from the
                  // app's own R.
                  id = com.davemorrissey.labs.subscaleview.R.id.icon
                  val icon = ViewLookup.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.icon, p0) as ImageView?
                  if (icon != null) {
                    id = R.id.loader
                    val loader = ViewLookup.findChildViewById(R.id.loader, p0) as ProgressBar?
                    if (loader != null) {
                      id = R.id.resendButton
                      val resendButton = ViewLookup.findChildViewById(R.id.resendButton, p0) as EventButton?
                      if (resendButton != null) {
                        id = R.id.toolbar
                        val toolbar = ViewLookup.findChildViewById(R.id.toolbar, p0) as LinearLayout?
                        if (toolbar != null) {
                          // The root itself must be a ConstraintLayout; any other type throws
                          // ClassCastException here, after all child checks have passed.
                          return FragmentEmailValidationBinding(
                            p0 as ConstraintLayout,
                            confirmButton,
                            dividerBottom,
                            dividerTop,
                            email,
                            icon,
                            loader,
                            resendButton,
                            toolbar,
                          )
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, a layout without loader falls through with id = R.id.loader, so the message
    // ends with that resource's full name.
    val resourceName = p0.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  companion object {
    @JvmField
    public val BIND: EmailValidationBindFunction = EmailValidationBindFunction(1, FragmentEmailValidationBinding::class.java,
        "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentEmailValidationBinding;", 0)
  }
}
