package com.zenvitec.buzzad.benefit.roulette

// The roulette's notifications: what a tap on one does, the service that shows them, and who hears of a change.

interface RouletteNotificationAction

class RouletteNotificationServiceConfig

interface RouletteNotificationStatusListener
