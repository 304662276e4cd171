/*
 * Holds the resource ids for one error screen state, with EMPTY (-1) marking a part that has no
 * resource.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ErrorTextSet(
    @StringRes val titleTextRes: Int,
    @StringRes val descriptionTextRes: Int,
    @StringRes val buttonTextRes: Int,
    @DrawableRes val imageRes: Int,
    val isLastMessage: Boolean,
){
    /**
     * True only when all four ids are EMPTY; isLastMessage is not compared.
     */
    fun isEmptySet() =
        this.titleTextRes == EMPTY && this.descriptionTextRes == EMPTY &&
                this.buttonTextRes == EMPTY && this.imageRes == EMPTY

    companion object{
        const val EMPTY: Int = -1
    }
}
