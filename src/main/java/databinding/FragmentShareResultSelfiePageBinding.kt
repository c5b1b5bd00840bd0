package databinding

/** The view binding of res/layout/fragment_share_result_selfie_page.xml, under the package that its binders import. */
typealias FragmentShareResultSelfiePageBinding = nu.veldezo.event_core.databinding.FragmentShareResultSelfiePageBinding
