/*
 * Fills a caller-supplied VastAd from a VAST XML string by assigning its fields, and returns
 * nothing. parse2 builds a DOM and looks at the root element. A VAST root goes to parseInLine when
 * a first child lookup finds a node, and to handleWrapperError otherwise; an Error root goes to
 * handleErrorElement. Small Node extensions wrap DOM lookups, and required elements are
 * dereferenced with !!. Any missing element, non-numeric value or broken XML therefore throws, and
 * parse2 turns it into a VastException.
 */
package kr.co.dorlaro.coviad

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.math.round
import kr.co.dorlaro.coviad.vast.model.TrackingEvent
import kr.co.dorlaro.coviad.vast.model.VastAd
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.SAXException
import org.xml.sax.SAXParseException

/**
 * Holds the raw XML and the ad that receives the results. When ad is null, every handler returns
 * before reading anything, so parse2 only reports XML syntax errors.
 */
class VastParser(
    private val xmlText: String,
    private val ad: VastAd?
) {

    /**
     * Fills the ad from an Error root: the first Code and first Message descendants. If either is
     * absent, item(0) yields null and the textContent call throws; parse2 reports that as a
     * VastException.
     */
    private fun handleErrorElement(element: Element) {
        val currentAd = ad ?: return

        // Get code text
        val codeText = element.getElementsByTagName("Code")
            .item(0)
            .textContent
            .trim()

        // Get message text
        val msgText = element.getElementsByTagName("Message")
            .item(0)
            .textContent
            .trim()

        // Set error code & message
        currentAd.error.code = codeText
        currentAd.error.message = msgText
    }

    /**
     * Reads the first Error descendant's text as a URL and copies its code and message query
     * parameters into the ad. URL() throws MalformedURLException on bad text. A URL without a
     * query, or one without either key, throws a NullPointerException; parse2 turns both into a
     * VastException.
     */
    private fun handleWrapperError(element: Element) {
        val currentAd = ad ?: return

        // Get error url
        val errorUrl = element.getFirstElement("Error")!!
            .getTextContentTrim()

        val url = URL(errorUrl)
        val code = url.getQueryParam("code")!!
        val message = url.getQueryParam("message")!!

        // Set error code & message
        currentAd.error.code = code
        currentAd.error.message = message
    }

    /**
     * Turns the query into key/value pairs and returns the value of the first pair whose key
     * matches, so duplicate keys resolve to the earliest one. A pair without a value part gives an
     * empty value. The result is null only when no key matches.
     */
    private fun URL.getQueryParam(key: String): String? =
        this.query.split(*charArrayOf())
            .map { param ->
                val keyValue = param.split(*charArrayOf())
                val paramKey = keyValue.firstOrNull().orEmpty()
                val paramValue = keyValue.getOrNull(1).orEmpty()
                Pair(paramKey, paramValue)
            }
            .firstOrNull { it.first == key }
            ?.second

    /**
     * Returns an empty string both when the node has no attribute map and when the attribute is
     * missing. Callers that call toInt on the result then throw NumberFormatException.
     */
    private fun Node.getAttrTextContent(attrName: String): String =
        attributes?.getNamedItem(attrName)?.nodeValue.orEmpty()

    /**
     * getElementsByTagName searches all descendants, not only direct children, so this returns the
     * first match in document order, or null when the list is empty.
     */
    private fun Node.getFirstElement(tagName: String): Node? =
        this.getElementsByTag(tagName).item(0)

    /**
     * Behaves exactly like getFirstElement.
     */
    private fun Node.findFirstElement(tagName: String): Node? =
        this.getFirstElement(tagName)

    /**
     * The cast throws ClassCastException for non-Element nodes; the nodes passed in here come from
     * element lookups.
     */
    private fun Node.getElementsByTag(tagName: String): NodeList =
        (this as Element).getElementsByTagName(tagName)

    /**
     * textContent concatenates all descendant text, so nested markup inside the element is
     * flattened before trimming.
     */
    private fun Node.getTextContentTrim() =
        this.textContent.trim()

    // Parse Vast Xml
    private fun parseInLine(element: Element) {
        // Every required lookup below uses !!, so the first missing element aborts the method.
        // Fields already assigned stay set on the ad.
        val currentAd = ad ?: return

        // For Parse Inline Template
        val parentElement = element.getFirstElement("")!!
        currentAd.adAttribute = parentElement.getAttrTextContent("")
        val inlineElement = parentElement
            .getFirstElement("InLine")!!
        val adIdentity = inlineElement
            .getFirstElement("AdSystem")!!
            .getTextContentTrim()
        currentAd.adSystem = adIdentity
        val adTitle = inlineElement
            .getFirstElement("AdTitle")!!
            .getTextContentTrim()
        currentAd.adTitle = adTitle
        inlineElement
            .getElementsByTag("Impression")
            .asIterable()
            .forEach { impression ->
                impression
                    .getTextContentTrim()
                    .let {
                        // ?.add appends only if the map already holds a list under that key;
                        // otherwise the impression URL is silently dropped.
                        currentAd.linear.trackingEvents.get("")
                            ?.add(
                                TrackingEvent("", 0.0, it, 0)
                            )
                    }
            }

        val description = inlineElement
            .getFirstElement("Description")!!
            .getTextContentTrim()
        currentAd.description = description

        val creatives = inlineElement.getFirstElement("Creatives")!!
        val createElement = creatives.getFirstElement("Creative")!!

        // Missing or non-numeric attribute text throws NumberFormatException here, which parse2
        // reports as an invalid format.
        val creativeAttribute = createElement.getAttrTextContent("")
            .toInt()
        currentAd.linear.creativeAttribute = creativeAttribute

        createElement
            .getFirstElement("Linear")!!
            .run {
                val durationText = getFirstElement("Duration")!!
                    .getTextContentTrim()
                // playTime is stored as the ad's duration, while durationSec feeds the quartile
                // offsets below; both come from the same Duration text.
                val playTime = durationText
                    .let(DurationParser::parse)
                val durationSec = durationText
                    .let(DurationParser::parse)
                currentAd.linear.duration = playTime

                getFirstElement("TrackingEvents")!!
                    .getElementsByTag("Tracking")
                    .asIterable()
                    .forEach {
                        // A Tracking element without an event attribute yields an empty string and
                        // falls through to the else branch.
                        val event = it.getAttrTextContent("event")
                        val trackUrl = it.getTextContentTrim()

                        when (event) {
                            "start" -> {
                                currentAd.linear.trackingEvents["start"]
                                    ?.add(
                                        TrackingEvent("start", 0.0, trackUrl, 0)
                                    )
                            }
                            "firstQuartile" -> {
                                // The offset is the duration times the percentage, rounded, then
                                // divided by 100. For example, a duration of 13 gives 325.0 for
                                // firstQuartile and an offset of 3.25; a duration of 30 gives 7.5.
                                val rate = durationSec * 25 * 1.0
                                currentAd.linear.trackingEvents[""]
                                    ?.add(
                                        TrackingEvent("", round(rate) / 100, trackUrl, 0)
                                    )
                            }
                            "midpoint" -> {
                                // Midpoint uses 50 percent: a duration of 15 gives 750.0, and
                                // round(750.0) / 100 is 7.5.
                                val rate = durationSec * 50 * 1.0
                                currentAd.linear.trackingEvents[""]?.add(
                                    TrackingEvent("", round(rate) / 100, trackUrl, 0)
                                )
                            }
                            "thirdQuartile" -> {
                                // A duration of 20 gives 1500.0, so this event's offset is 15.0.
                                val rate = durationSec * 75 * 1.0
                                currentAd.linear.trackingEvents[""]?.add(
                                    TrackingEvent("", round(rate) / 100, trackUrl, 0)
                                )
                            }
                            "complete" -> {
                                // At 100 percent the offset equals the duration rounded to two
                                // decimals: 30 gives 3000.0 / 100 = 30.0.
                                val rate = durationSec * 100 * 1.0
                                currentAd.linear.trackingEvents[""]?.add(
                                    TrackingEvent("", round(rate) / 100, trackUrl, 0)
                                )
                            }
                            "progress" -> {
                                // The offset attribute goes through the same DurationParser as
                                // Duration. A missing attribute passes an empty string to it.
                                val offset = it.getAttrTextContent("offset")

                                val sec = DurationParser.parse(offset)
                                // Each distinct offset gets its own map key: an offset parsed to 5
                                // gives the key "sec5" and an event named "progress5" at 5.0.
                                val time = "sec${sec}"

                                // Progress entries with blank URLs are skipped, so no empty list
                                // is created for them.
                                if (trackUrl.isNotBlank()) {
                                    // The list is created only once per key, so several progress
                                    // trackers with the same offset share one list in document
                                    // order.
                                    if (!currentAd.linear.trackingEvents.containsKey(time)) {
                                        currentAd.linear.trackingEvents[time] =
                                            mutableListOf()
                                    }
                                    currentAd.linear.trackingEvents[time]?.add(
                                        TrackingEvent(
                                            "progress$sec",
                                            sec.toDouble(),
                                            trackUrl,
                                            0
                                        )
                                    )
                                }
                            }
                            else -> {}
                        }
                    }

                // Click
                getFirstElement("VideoClicks")?.run {
                    // VideoClicks is optional, but once present its ClickThrough is required and
                    // its absence throws.
                    val videoClicks = currentAd.linear.videoClicks
                    getFirstElement("ClickThrough")!!
                        .getTextContentTrim()
                        .let {
                            videoClicks.clickThrough = it
                        }
                    getElementsByTag("ClickTracking")
                        .asIterable()
                        .forEach {
                            // Click tracking URLs are appended, so repeated parses of the same ad
                            // accumulate entries.
                            videoClicks.clickTracking.add(it.getTextContentTrim())
                        }
                }

                // MediaFile
                getFirstElement("MediaFiles")!!.run {
                    getElementsByTag("MediaFile")
                        .asIterable()
                        .forEach {
                            // All matching MediaFile elements write to the same mediaFile object,
                            // so the last video/mp4 entry in document order wins.
                            if (it.getAttrTextContent("type") == "video/mp4") {
                                // MP4 형식만 지원함
                                currentAd.linear.mediaFile.run {
                                    delivery = it.getAttrTextContent("delivery")
                                    type = it.getAttrTextContent("type")

                                    // width and height must be integer text; a missing or decimal
                                    // value throws NumberFormatException.
                                    width = it.getAttrTextContent("width").toInt()
                                    height = it.getAttrTextContent("height").toInt()

                                    url = it.getTextContentTrim()
                                }
                            }
                        }
                }
            }

        // Scan Extensions
        inlineElement
            .getFirstElement("Extensions")!!
            .getElementsByTag("Extension")
            .asIterable()
            .forEach { extension ->
                // Check type
                when (extension.getAttrTextContent("type")) {
                    "AdVerifications" -> {
                        // AdVerifications is looked up from the InLine element, not inside this
                        // Extension. Each Verification overwrites the same verification fields, so
                        // the last one wins.
                        inlineElement.getFirstElement("AdVerifications")!!
                            .getElementsByTag("Verification")
                            .asIterable()
                            .forEach { clsVerification ->
                                val vender = clsVerification.getAttrTextContent("vendor")
                                val jsResource = clsVerification.getFirstElement("JavaScriptResource")!!
                                val apiFramework = jsResource.getAttrTextContent("apiFramework")
                                val browser = jsResource.getAttrTextContent("browserOptional")
                                val jsSrc = jsResource.getTextContentTrim()

                                currentAd.verification.vendor = vender
                                currentAd.verification.apiFramework = apiFramework
                                currentAd.verification.browserOptional = browser
                                currentAd.verification.javaScriptResource = jsSrc
                            }
                    }
                    "play_type" -> {
                        // Each Tracking child is routed by its event attribute. A later match
                        // overwrites an earlier one, and unmatched events are ignored.
                        extension.getElementsByTag("Tracking")
                            .asIterable()
                            .forEach { clsTracking ->
                                val eventType = clsTracking.getAttrTextContent("event")
                                val clkTrackingUrl = clsTracking.getTextContentTrim()
                                if (eventType == "") {
                                    currentAd.playTypePrimaryUrl = clkTrackingUrl
                                } else if (eventType == "") {
                                    currentAd.playTypeSecondaryUrl = clkTrackingUrl
                                }
                            }
                    }
                    "video_aspect_ratio" -> {
                        // Only the first VideoAspectRatio descendant of this Extension is read;
                        // its absence throws.
                        extension.findFirstElement("VideoAspectRatio")!!
                            .getTextContentTrim()
                            .let {
                                currentAd.videoAspectRatio = it
                            }
                    }
                    "viewable_rate" -> {
                        // The Rate text must be an integer; for example, "70" is stored as 70,
                        // while "70.5" throws.
                        extension
                            .findFirstElement("Rate")!!
                            .getTextContentTrim()
                            .toInt()
                            .let {
                                currentAd.viewableRate = it
                            }
                    }
                    "native_item" -> {
                        extension
                            .getElementsByTag("NativeItem")
                            .asIterable()
                            .forEach { clsNativeItem ->
                                val key = clsNativeItem.getAttrTextContent("attr")
                                // Unknown attr values are ignored, and a repeated attr keeps the
                                // last text seen.
                                when (key) {
                                    "name" -> {
                                        currentAd.nativeItem.name = clsNativeItem.getTextContentTrim()
                                    }
                                    "title" -> {
                                        currentAd.nativeItem.title = clsNativeItem.getTextContentTrim()
                                    }
                                    "sub_copy" -> {
                                        currentAd.nativeItem.subCopy = clsNativeItem.getTextContentTrim()
                                    }
                                    "body_copy" -> {
                                        currentAd.nativeItem.bodyCopy = clsNativeItem.getTextContentTrim()
                                    }
                                    "thumbnail" -> {
                                        currentAd.nativeItem.thumbnail = clsNativeItem.getTextContentTrim()
                                    }
                                    "logo" -> {
                                        currentAd.nativeItem.logo = clsNativeItem.getTextContentTrim()
                                    }
                                    "landing_title" -> {
                                        currentAd.nativeItem.landingTitle = clsNativeItem.getTextContentTrim()
                                    }
                                    "landing_button" -> {
                                        currentAd.nativeItem.landingButton = clsNativeItem.getTextContentTrim()
                                    }
                                    "end_card" -> {
                                        currentAd.nativeItem.endCard = clsNativeItem.getTextContentTrim()
                                    }
                                    "ad_channel" -> {
                                        currentAd.nativeItem.adChannel = clsNativeItem.getTextContentTrim()
                                    }
                                    "ad_identity" -> {
                                        currentAd.nativeItem.adIdentity = clsNativeItem.getTextContentTrim()
                                    }

                                    else -> {}
                                }
                            }
                    }
                }
            }

        // These values are written only when every step above succeeded, so a failed parse leaves
        // the ad's previous error values in place.
        currentAd.error.code = ""
        currentAd.error.message = "No Error"
    }

    /**
     * Entry point: blank input throws before any parsing. Otherwise results land in ad, and
     * failures surface as VastException except for the I/O and configuration cases that are
     * swallowed.
     */
    fun parse2() {
        if (xmlText.isBlank()) {
            throw VastException("text가 빈 값입니다.")
        }
        // Parsing happens inside runCatching and handling inside mapCatching. Exceptions from
        // either stage reach the same onFailure block.
        runCatching {
            xmlText.byteInputStream()
                .let {
                    DocumentBuilderFactory.newInstance()
                        .apply {
                            // Keep external entities and DTDs from being loaded where the parser supports it
                            runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
                            // Each feature is set in its own runCatching, so a parser that rejects
                            // one feature still gets the others.
                            runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
                            runCatching { setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
                        }
                        .newDocumentBuilder()
                        .parse(it)
                }
                .apply { documentElement.normalize() }
                .documentElement
        }.mapCatching {
            // A root that is neither VAST nor Error is accepted silently and leaves the ad
            // unchanged.
            if (it.nodeName == "VAST") {
                // InLine
                val inlineNode = it.getFirstElement("")
                if (inlineNode != null) {
                    // The root element, not the found child, is passed in; parseInLine repeats the
                    // lookup itself.
                    parseInLine(it)
                } else {
                    handleWrapperError(it)
                }
            } else if (it.nodeName == "Error") {
                // Error
                handleErrorElement(it)
            }
        }.onFailure {
            // The stack trace is printed for every failure, including those that are swallowed
            // below.
            it.printStackTrace()
            // MalformedURLException is a subclass of IOException, so its branch must come first or
            // it would be swallowed. IOException and ParserConfigurationException end without an
            // exception, and the ad stays untouched.
            when (it) {
                // A malformed error URL is a broken document, not a failed read.
                is MalformedURLException -> throw VastException("유효하지 않은 포맷입니다.")

                is IOException,
                is ParserConfigurationException -> {
                }

                is SAXException,
                is SAXParseException -> {
                    // Malformed XML text from the DOM parser ends here.
                    throw VastException("유효하지 않은 포맷입니다.")
                }

                // A missing element or a non-numeric value leaves a half-filled ad.
                else -> {
                    // This branch also catches the NullPointerException from !!,
                    // NumberFormatException from toInt and ClassCastException. runCatching catches
                    // any Throwable, so errors land here too.
                    throw VastException("유효하지 않은 포맷입니다.")
                }
            }
        }
    }
}
