package app.layouts

/** The pin code screen's keypad (res/layout/fragment_follow_pin_code_numbers.xml), under the name its binder imports. */
typealias ItemZenmeVexBinding = nu.veldezo.event_core.databinding.FragmentFollowPinCodeNumbersBinding
