package onboarding

import app.imageloader.AppUserService
import app.imageloader.ChatService
import app.imageloader.LocalCache
import app.imageloader.PurchasedRepository
import app.imageloader.ResponseMapper
import app.imageloader.SessionHolder
import app.imageloader.ShowRepository
import com.starlightideas.close.api.facade.OnboardingApiFacade

/**
 * The chat's onboarding: registers the app's user ([appUserService]) at the chat server through
 * [onboardingApi] and, once signed in, fills the chat's stores ([showRepository], [chatService],
 * [purchasedRepository], [localCache]) from the answers that [responseMapper] maps; [sessionHolder]
 * keeps the session. [measurement] is the value that the survey module factory's kind 0 provides.
 */
class OnboardingRepository(
    @JvmField val onboardingApi: OnboardingApiFacade,
    @JvmField val appUserService: AppUserService,
    @JvmField val showRepository: ShowRepository,
    @JvmField val chatService: ChatService,
    @JvmField val localCache: LocalCache,
    @JvmField val responseMapper: ResponseMapper,
    @JvmField val sessionHolder: SessionHolder,
    @JvmField val purchasedRepository: PurchasedRepository,
    @JvmField val measurement: com.google.android.gms.measurement.internal.z_2,
)
