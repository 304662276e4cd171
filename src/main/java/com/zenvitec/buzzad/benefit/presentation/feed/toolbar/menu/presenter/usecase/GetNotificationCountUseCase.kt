/*
 * Contract for obtaining a notification count, emitted once through an RxJava Single.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase

import io.reactivex.Single

interface GetNotificationCountUseCase {
    fun execute(): Single<Int>
}
