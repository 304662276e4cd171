/*
 * Builds OfwListData from an offerwall list response. mapper walks the sections, then each
 * section's direct items and categories. Every item whose journeyState is COMPLETED_REWARDED goes
 * to the section's completedItems, and the rest go to the section or category list. Empty
 * categories and sections are dropped. Each kept one gets a header row at index 0, with a running
 * position that counts only kept entries.
 */
package com.zenrovel.cashblock.business.data.behavior.service.offerwall2

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwCategoryData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwItemData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwJourneyStateType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwSectionData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwViewStateType
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

internal class OfwListBehavior : BehaviorFactory() {

    /**
     * Replaced with a fresh OfwListData at the start of each mapper call, before any section is
     * appended, so sections from an earlier response never carry over.
     */
    var listData = OfwListData()
        private set

    /**
     * Maps one item object field by field. Position fields are not set here, and mapper relies on
     * journeyState to split completed items from open ones.
     */
    private fun buildItem(json: JSONObject): OfwItemData {
        return OfwItemData(
            advertiseId = json.toStringValue("advertiseID"),
            productId = json.toStringValue("productID"),
            badgeIconUrl = json.toStringValue("badgeIconUrl"),
            title = json.toStringValue("title"),
            displayTitle = json.toStringValue("displayTitle"),
            iconUrl = json.toStringValue("iconUrl"),
            state = json.toIntValue("state"),
            userGuide = json.toStringValue("userGuide"),
            actionName = json.toStringValue("actionName"),
            reward = json.toIntValue("reward"),
            packageName = json.toStringValue("packageName"),
            journeyState = OfwJourneyStateType.from(json.toIntValue("journeyState")),
            actionBGColor = json.toStringValue("actionBGColor"),
            additionalDescription = json.toStringValue("additionalDescription")
        )
    }

    /**
     * Header row that mapper puts at index 0 of a kept category's items, storing categoryId and
     * categoryName in the section fields.
     */
    private fun buildCategoryItem(
        categoryData: OfwCategoryData,
        sectionPosition: Int,
        categoryPosition: Int
    ) = OfwItemData(
        sectionId = categoryData.categoryId,
        sectionTitle = categoryData.categoryName,
        sectionPosition = sectionPosition,
        categoryPosition = categoryPosition,
        viewType = OfwViewStateType.VIEW_TYPE_CATEGORY
    )

    /**
     * Header row that mapper puts at index 0 of a kept section's items, with categoryPosition
     * fixed at -1 like the section's direct items.
     */
    private fun buildSectionItem(
        sectionData: OfwSectionData,
        sectionPosition: Int,
    ) = OfwItemData(
        sectionId = sectionData.sectionId,
        sectionName = sectionData.sectionName,
        sectionTitle = sectionData.sectionTitle,
        sectionPosition = sectionPosition,
        categoryPosition = -1,
        viewType = OfwViewStateType.VIEW_TYPE_SECTION
    )

    override fun mapper(responseValue: String) {
        // Holds the section being filled. After the loop it is the last section parsed, or this
        // empty default if none was parsed, and its completedItems receives the completed-section
        // header at index 0.
        var sectionData = OfwSectionData()
        // Counts only kept sections: with sections [empty, non-empty], the non-empty one gets
        // position 0.
        var sectionPosition = 0
        val json = JSONObject(responseValue)
        this.listData = OfwListData(
            pointName = json.toStringValue("pointName"),
            pointImageUrl = json.toStringValue("pointImageUrl")
        )
        // The safe call skips the loop when the response has no sections array, and each entry
        // becomes a new OfwSectionData.
        json.toJSONArrayValue("sections")?.until { sections ->
            sectionData = OfwSectionData(
                sectionId = sections.toStringValue("sectionID"),
                sectionName = sections.toStringValue("sectionName"),
                sectionTitle = sections.toStringValue("sectionTitle"),
                sectionSortOrder = sections.toIntValue("sectionSortOrder")
            )
            sections.toJSONArrayValue("items")?.until { sectionItems ->
                val item = buildItem(sectionItems)
                item.sectionPosition = sectionPosition
                item.categoryPosition = -1
                when (item.journeyState) {
                    OfwJourneyStateType.COMPLETED_REWARDED -> sectionData.completedItems.add(item)
                    else -> sectionData.items.add(item)
                }
            }
            // Copies only id, name and title, none of which the category loop below changes.
            val sectionItem = buildSectionItem(sectionData, sectionPosition)

            // categories
            var categoryPosition = 0
            sections.toJSONArrayValue("categories")?.until { sectionCategories ->
                val categoryData = OfwCategoryData(
                    categoryId = sectionCategories.toStringValue("categoryID"),
                    categoryName = sectionCategories.toStringValue("categoryName"),
                    categorySortOrder = sectionCategories.toIntValue("categorySortOrder")
                )
                sectionCategories.toJSONArrayValue("items")?.until { sectionCategoryItems ->
                    val item = buildItem(sectionCategoryItems)
                    // Completed category items go to the section's completedItems, not the
                    // category's, so a category whose items are all completed ends up empty.
                    when (item.journeyState) {
                        OfwJourneyStateType.COMPLETED_REWARDED -> sectionData.completedItems.add(item)
                        else -> categoryData.items.add(item)
                    }
                }
                val categoryItem = buildCategoryItem(categoryData, sectionPosition, categoryPosition)
                // For example, one open item and two completed ones keep the category with its
                // header plus one item, while the two completed items land in the section's
                // completed list.
                if (categoryData.items.size > 0) {
                    categoryData.items.add(0, categoryItem)
                    sectionData.categories.add(categoryData)
                    categoryPosition += 1
                }
            }
            // A section holding only completed items is still kept.
            if (sectionData.items.size > 0 || sectionData.categories.size > 0 || sectionData.completedItems.size > 0) {
                sectionData.items.add(0, sectionItem)
                this.listData.sections.add(sectionData)
                sectionPosition += 1
            }
        }

        // completedSection
        sectionData.completedItems.add(
            0, OfwItemData(
                sectionName = "section_done",
                sectionTitle = "적립완료 및 참여 불가",
                sectionPosition = -1,
                categoryPosition = -1,
                viewType = OfwViewStateType.VIEW_TYPE_SECTION
            )
        )
    }

}
