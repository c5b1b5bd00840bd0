/*
 * An observable Boolean holder whose observers are told of each set.
 */
package app.state

typealias MutableValue = androidx.lifecycle.MutableLiveData<Boolean>
