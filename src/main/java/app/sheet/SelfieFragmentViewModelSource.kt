/*
 * Gives the sheet's host activity's view-model store, default creation extras or default factory
 * on demand, chosen by `__partId`.
 */
package app.sheet

import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment

class SelfieFragmentViewModelSource(
  private val fragment: SelfieCreateProfileBottomSheetFragment,
  private val __partId: Int,
) : () -> Any {
  /**
   * Any `__partId` other than 0 or 1 returns the factory; all branches require the fragment to be
   * attached.
   */
  public override fun invoke(): Any  = when (__partId) {
          0 -> fragment.requireActivity().getViewModelStore()
          1 -> fragment.requireActivity().getDefaultViewModelCreationExtras()
          else -> fragment.requireActivity().getDefaultViewModelProviderFactory()
  }
}
