package actions

/** What a subscription of kind 1 ([app.lifecycle.Subscription]) is made for. */
interface ActionHost
