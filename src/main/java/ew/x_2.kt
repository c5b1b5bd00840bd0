package ew

/** Kotlin's reflected type (its class is `h()`: see app.json's members). */
typealias x_2 = kotlin.reflect.KType
