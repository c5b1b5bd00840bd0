package views

import app.base.LoadingViewModel
import app.gps.LocalStore

/** The pages of an event, whose event is fetched through [viewRepository] while loading shows. */
class ViewsViewModel(val viewRepository: LocalStore) : LoadingViewModel()
