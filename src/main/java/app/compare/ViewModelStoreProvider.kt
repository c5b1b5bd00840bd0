/*
 * Lazily supplies either the ViewModelStore or the creation extras of one ViewModelStoreOwner,
 * chosen by kind. Even kinds from 0 to 28 return the store. Odd kinds and every value outside
 * 0..28 return the owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory, otherwise t7.a_2.b. Every branch reads owner.value, so the
 * first invoke of any kind resolves the Lazy, and later calls reuse that owner.
 */
package app.compare

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Providers built on the same Lazy all see one resolved owner, whatever their kinds.
 */
public class ViewModelStoreProvider(
  public val owner: Lazy<ViewModelStoreOwner>,
  public val kind: Int,
) : Lambda<Any>(0), () -> Any {
  override fun invoke(): Any {
    // Kind 27 is odd and returns extras, while kind 30 is even but reaches else and so also
    // returns extras.
    return when (kind) {
      // The store is read from the owner on each call, not cached in this class.
      0 -> owner.value.viewModelStore
      1 -> {
        val ownerValue = owner.value
        // The interface check runs on every call, so the result follows the owner's runtime type
        // rather than the Lazy's declared type.
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          // Owners without a default factory get whatever t7.a_2.b holds when the call is made.
          t7.a_2.b
        }
        delegate
      }
      2 -> owner.value.viewModelStore
      3 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      4 -> owner.value.viewModelStore
      5 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      6 -> owner.value.viewModelStore
      7 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      8 -> owner.value.viewModelStore
      9 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      10 -> owner.value.viewModelStore
      11 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      12 -> owner.value.viewModelStore
      13 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      14 -> owner.value.viewModelStore
      15 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      16 -> owner.value.viewModelStore
      17 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      18 -> owner.value.viewModelStore
      19 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      20 -> owner.value.viewModelStore
      21 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      22 -> owner.value.viewModelStore
      23 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      // Kinds 24 through 28 keep the same alternation: store on even, extras on odd.
      24 -> owner.value.viewModelStore
      25 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      26 -> owner.value.viewModelStore
      27 -> {
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
      28 -> owner.value.viewModelStore
      else -> {
        // This repeats the extras branch, so no kind below 0 or above 28 can yield the store.
        val ownerValue = owner.value
        val delegate = if (ownerValue is HasDefaultViewModelProviderFactory) {
          ownerValue.defaultViewModelCreationExtras
        } else {
          t7.a_2.b
        }
        delegate
      }
    }
  }
}
