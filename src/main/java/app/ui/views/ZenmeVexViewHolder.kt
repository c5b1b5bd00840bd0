/*
 * Declares no members of its own; everything comes from LoadingViewModel.
 */
package app.ui.views

import app.base.LoadingViewModel

class ZenmeVexViewHolder : LoadingViewModel()
