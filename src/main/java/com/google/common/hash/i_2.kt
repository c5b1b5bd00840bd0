package com.google.common.hash

/** Marks the app's helper objects (app.common.AppHelpers) as one family; it declares nothing. */
interface i_2
