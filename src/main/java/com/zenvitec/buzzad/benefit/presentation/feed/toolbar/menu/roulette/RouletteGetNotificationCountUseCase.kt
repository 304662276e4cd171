package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.roulette

import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase.GetNotificationCountUseCase
import p.b.a0

class RouletteGetNotificationCountUseCase(private val buzzRoulette: SdkFeedGame) : GetNotificationCountUseCase {
    override fun execute(): a0<Int> {
        // Forwards each call to the injected SdkFeedGame, with no caching or mapping of the count.
        return buzzRoulette.getNotificationCount()
    }
}
