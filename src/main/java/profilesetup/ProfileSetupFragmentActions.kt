package profilesetup

import app.profile.setup.ProfileSetupFragmentHandler

/**
 * The setup host's reactions: page change (0), pin code setup (1), close (2), binding release
 * (3) and the finished profile (4).
 */
typealias ProfileSetupFragmentActions = ProfileSetupFragmentHandler
