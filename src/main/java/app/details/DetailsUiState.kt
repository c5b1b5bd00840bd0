package app.details

import app.model.ProfileDetails

/**
 * The profile details screen: the profile shown ([profileId], [details]), the last failure
 * ([error]), whether the screen only shows the details or lets them be changed ([isViewMode]) and
 * whether a load runs ([isLoading]).
 */
data class DetailsUiState(
    val profileId: Long? = null,
    val error: String? = null,
    val details: ProfileDetails? = null,
    val isViewMode: Boolean = true,
    val isLoading: Boolean = false,
) {
    companion object {
        /**
         * A copy of [state] in the compiled form of copy: a set bit i of [mask] keeps the state's
         * own value of field i (in declaration order), a clear bit takes the argument.
         */
        @JvmStatic
        fun copyWith(
            state: DetailsUiState,
            profileId: Long?,
            error: String?,
            details: ProfileDetails?,
            isViewMode: Boolean,
            isLoading: Boolean,
            mask: Int,
        ): DetailsUiState = DetailsUiState(
            profileId = if (mask and 1 != 0) state.profileId else profileId,
            error = if (mask and 2 != 0) state.error else error,
            details = if (mask and 4 != 0) state.details else details,
            isViewMode = if (mask and 8 != 0) state.isViewMode else isViewMode,
            isLoading = if (mask and 16 != 0) state.isLoading else isLoading,
        )
    }
}
