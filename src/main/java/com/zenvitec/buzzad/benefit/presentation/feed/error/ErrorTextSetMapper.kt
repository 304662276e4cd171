/*
 * Chooses which title, description, button and image to show for an ad error, stepping through a
 * short sequence of messages as the retry count grows. Each error family has its own list indexed
 * by retry count. getErrorTextSet picks the list by error type, then takes the entry at
 * retryCount, or the list's last entry when the count is past the end or negative. The last entry
 * in every list is flagged isLastMessage, so repeated failures settle on a final message. A null
 * error type yields emptyErrorTextSet, whose ids are all EMPTY.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.error

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.R

internal object ErrorTextSetMapper {

    /**
     * Fallback sequence for error types with no list of their own, and for empty responses when
     * the tab is not the last one. The four entries share a title and image, and the description
     * and button text advance together.
     */
    private val defaultErrorTextSets = listOf(
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_first,
            buttonTextRes = R.string.bz_feed_error_view_default_button_first,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_second,
            buttonTextRes = R.string.bz_feed_error_view_default_button_second,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_third,
            buttonTextRes = R.string.bz_feed_error_view_default_button_third,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_fourth,
            buttonTextRes = R.string.bz_feed_error_view_default_button_fourth,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = true
        )
    )

    /**
     * Same as the default sequence except that the fourth entry takes the second network button
     * text. It is used only for empty responses on the last tab.
     */
    private val emptyResponseTextSets = listOf(
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_first,
            buttonTextRes = R.string.bz_feed_error_view_default_button_first,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_second,
            buttonTextRes = R.string.bz_feed_error_view_default_button_second,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_third,
            buttonTextRes = R.string.bz_feed_error_view_default_button_third,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_default_title,
            descriptionTextRes = R.string.bz_feed_error_view_default_description_fourth,
            buttonTextRes = R.string.bz_feed_error_view_network_button_second,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = true
        )
    )

    /**
     * Shared by server errors and connection timeouts. The first two entries keep the same title
     * and button while the description changes, and only the fourth entry switches the button
     * text.
     */
    private val networkErrorTextSets = listOf(
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_network_title_first,
            descriptionTextRes = R.string.bz_feed_error_view_network_description_first,
            buttonTextRes = R.string.bz_feed_error_view_network_button_first,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_network_title_first,
            descriptionTextRes = R.string.bz_feed_error_view_network_description_second,
            buttonTextRes = R.string.bz_feed_error_view_network_button_first,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_network_title_second,
            descriptionTextRes = R.string.bz_feed_error_view_network_description_third,
            buttonTextRes = R.string.bz_feed_error_view_network_button_first,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = false
        ),
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_network_title_third,
            descriptionTextRes = R.string.bz_feed_error_view_network_description_fourth,
            buttonTextRes = R.string.bz_feed_error_view_network_button_second,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = true
        )
    )

    /**
     * A single entry with buttonTextRes set to EMPTY, so this state carries no button text; every
     * retry count maps to it.
     */
    private val ageErrorTextSets = listOf(
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_age_title,
            descriptionTextRes = R.string.bz_feed_error_view_age_description,
            buttonTextRes = ErrorTextSet.EMPTY,
            imageRes = R.drawable.bz_feed_error_default_image,
            isLastMessage = true
        )
    )

    /**
     * Single entry, reached for any retry count, and the only one that uses the privacy image.
     */
    private val privacyErrorTextSets = listOf(
        ErrorTextSet(
            titleTextRes = R.string.bz_feed_error_view_privacy_policy_title,
            descriptionTextRes = R.string.bz_feed_error_view_privacy_policy_description,
            buttonTextRes = R.string.bz_feed_error_view_privacy_policy_button,
            imageRes = R.drawable.bz_feed_error_privacy_image,
            isLastMessage = true
        )
    )

    /**
     * Every id is EMPTY, so isEmptySet is true. Its ids also serve as the EMPTY reference values
     * that the retry view holder compares against.
     */
    val emptyErrorTextSet = ErrorTextSet(
        titleTextRes = ErrorTextSet.EMPTY,
        descriptionTextRes = ErrorTextSet.EMPTY,
        buttonTextRes = ErrorTextSet.EMPTY,
        imageRes = ErrorTextSet.EMPTY,
        isLastMessage = true
    )

    /**
     * For example, a server error with retryCount 1 returns the second network entry. With
     * retryCount 7, getOrNull gives null, so the fourth network entry is returned.
     */
    internal fun getErrorTextSet(
        adErrorType: AdError.AdErrorType?,
        retryCount: Int,
        isLastTab: Boolean = false,
    ): ErrorTextSet {
        if (adErrorType == null) {
            return emptyErrorTextSet
        }
        // Checked before the when so that isLastTab can switch empty responses between two lists;
        // every other type ignores isLastTab.
        if (adErrorType == AdError.AdErrorType.EMPTY_RESPONSE) {
            return if (isLastTab) {
                emptyResponseTextSets.getOrNull(retryCount) ?: emptyResponseTextSets.last()
            } else {
                defaultErrorTextSets.getOrNull(retryCount) ?: defaultErrorTextSets.last()
            }
        }
        return when(adErrorType) {
            AdError.AdErrorType.SERVER_ERROR,
            AdError.AdErrorType.CONNECTION_TIMEOUT -> {
                networkErrorTextSets.getOrNull(retryCount) ?: networkErrorTextSets.last()
            }
            AdError.AdErrorType.GOOGLE_AGE_POLICY -> {
                ageErrorTextSets.getOrNull(retryCount) ?: ageErrorTextSets.last()
            }
            AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED -> {
                privacyErrorTextSets.getOrNull(retryCount) ?: privacyErrorTextSets.last()
            }
            else -> {
                defaultErrorTextSets.getOrNull(retryCount) ?: defaultErrorTextSets.last()
            }
        }
    }
}
