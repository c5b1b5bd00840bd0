/*
 * Declares one suspend call that sends an image.jpg part for the location whose id fills {id}, and
 * returns the updated Location.
 */
package app.network

import ea0.l_2
import ea0.o_2
import ea0.q_2
import ea0.s_2
import g70.h0_2
import nu.veldezo.shared.data.network.Enveloped
import nu.veldezo.sportid.data.model.Location

interface LocationApi {
    @l_2
    @o_2("v1/locations/{id}/update")
    @Enveloped
    suspend fun uploadLocationImage(
        @s_2("id") locationId: Long,
        @q_2("image\"; filename=\"image.jpg\"") file: h0_2
    ): Location
}
