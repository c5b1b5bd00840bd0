package ky

/** The shared one-argument functions chosen by kind (camera provider, text deletions, ...). */
typealias n_2 = dispatch.DispatchFunction
