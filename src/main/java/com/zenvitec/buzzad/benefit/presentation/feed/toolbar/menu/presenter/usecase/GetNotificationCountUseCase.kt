package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase

import p.b.a0

interface GetNotificationCountUseCase {
    /**
     * Lets a toolbar menu presenter get a count without knowing its source.
     */
    fun execute(): a0<Int>
}
