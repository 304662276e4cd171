/*
 * Plays a VAST video ad in an ExoPlayer-backed PlayerView, with play, pause, volume, countdown and
 * CTA controls layered above it and an end screen after playback. setVastAd must come first:
 * onAttachedToWindow builds the player and the view tree from vastAd, and onDetachedFromWindow
 * releases and drops them. While attached, a timer polls checkViewability so that, by default,
 * playback runs only while the whole view is on screen; 'atp' starts by itself, and other play
 * types wait for a tap. Impression, offset and click tracking URLs go out through OkHttp, while
 * flags such as isVideoStarted and prevVideoPlayState choose which AdListener2 callbacks fire.
 */
package kr.co.dorlaro.coviad.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kr.co.dorlaro.coviad.R
import kr.co.dorlaro.coviad.vast.model.VastAd
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class CoviAdPlayerView : RelativeLayout, DefaultLifecycleObserver {

    companion object {
        private const val TAG = "CoviAdPlayerView"
    }

    /**
     * Its endCard, creative and trackEvents feed the view builders, the media source and all
     * tracking; the tracking code reads its lists with !!, so those lists must exist.
     */
    internal lateinit var vastAd: VastAd
    /**
     * Display size in pixels, captured once in init; checkViewability treats a top edge beyond
     * screenSize.y as below the screen.
     */
    private val screenSize = Point()

    /**
     * Pixel sizes for fixed dp values, filled in onAttachedToWindow before createPlayerView builds
     * the controls; they are 0 until then, so a control built earlier would get zero size.
     */
    private var dp2 = 0
    private var dp3 = 0
    private var dp4 = 0
    private var dp5 = 0
    private var dp6 = 0
    private var dp8 = 0

    private var dp12 = 0
    private var dp24 = 0
    private var dp25 = 0
    private var dp30 = 0
    private var dp32 = 0
    private var dp34 = 0
    private var dp38 = 0
    private var dp42 = 0
    private var dp45 = 0
    private var dp72 = 0
    private var dp80 = 0
    private var dp96 = 0
    private var dp120 = 0

    private var adListener: AdListener2? = null

    private var timer: Timer? = null

    /**
     * Only a value of 0 lets a READY state report onReadyToPlay; it is reset on attach and on
     * player errors, so each of those allows one more report.
     */
    private var callReadyToPlay: Int = 0

    /**
     * These two flags guard the one-time listener and player setup; detach clears both, so the
     * next attach builds a fresh player and registers the listeners on it.
     */
    private var isAddVideoEvents = false
    private var isInitVideoPlayer = false
    /**
     * False until playVideo runs after a fresh attach or a replay; playVideo uses it to tell a
     * first start from a resume.
     */
    private var isVideoStarted = false
    /**
     * Set on STATE_ENDED and cleared only by replay; while true, lifecycle resume and pause skip
     * the player.
     */
    private var isVideoEnded = false
    /**
     * Both the first-frame callback and the 'start' tracking message check this, so impressions go
     * out from only one of them per play.
     */
    private var isSentImpressionLog = false
    /**
     * True between attach and detach; the lifecycle resume and pause paths do nothing while it is
     * false.
     */
    private var isActive = false

    // 영상 재생 횟수
    // adListener?.onVideoStarted() 가 호출되었는지 확인
    private var isVideoPlayCount = 0

    /**
     * Set on STATE_ENDED or by setAdCompleted; together with isVideoEnded it makes attach show the
     * end screen and makes play() take the replay path.
     */
    private var adCompleted = false

    // 마지막 영상 플레이 상태
    // 이전 상태를 알고 있어야 (일시정지 -> 재개) or (에러 -> 재개) 처리를 할 수 있음
    private var prevVideoPlayState: PlayState = PlayState.NONE

    /**
     * Recomputed on each attach from whether the landing URL is non-blank; builders add a CTA
     * button only when it is true, and clicks are ignored when it is false.
     */
    internal var enableCtaButton = false

    /**
     * Debounce flag for replay; a one-shot timer clears it 3 seconds after a replay.
     */
    private var clickedReplayButton = false

    /**
     * When set, onMeasure derives the view height from the media aspect ratio.
     */
    private var useOnMeasure = false

    private var fragmentTransaction: FragmentTransaction? = null

    internal lateinit var exoPlayer: SimpleExoPlayer

    internal lateinit var playerView: PlayerView
    private lateinit var videoEventListener: VideoListener
    private lateinit var videoPlayerListener: Player.EventListener
    private lateinit var endScreenView: View
    private lateinit var coviButton: ImageButton
    private lateinit var playButton: ViewGroup
    private lateinit var pauseButton: ViewGroup
    private lateinit var volumeOnOffButton: ImageButton
    private lateinit var videoDurationView: ViewGroup
    private lateinit var videoTimeTextView: TextView
    private lateinit var ctaButton: View
    /**
     * isMute starts true and attach mutes the player, matching the unmute icon drawn first;
     * enablePlay gates every start path and is driven by checkViewability, lifecycle resume and
     * play().
     */
    private var playerVolume = 0f
    private var isMute = true
    private var enablePlay = false

    /**
     * One client shared by all tracking and click requests; every call is enqueued, so its
     * callbacks run on OkHttp's threads, not the main thread.
     */
    private val httpClient = OkHttpClient()

    private var showOutputLog = false
    private var showNetworkLog = false
    private var showVideoLog = false

    /**
     * 'atp' plays as soon as the view is viewable; any other value, such as 'ctp', shows the play
     * button and waits for a tap.
     */
    private var playtype: String = "atp"

    private val useNetwork = true

    /**
     * When false, enablePlay is set without looking at the screen position, see checkViewability
     * and play().
     */
    private var useCheckViewability = true

    // 동영상 플레이 길이 (초)
    private var videoDuration = 0

    // true 면 동영상 재생중 맞음
    private var isVideoPlaying = false

    /**
     * Pending ExoPlayer tracking messages by event name; null means none is pending. The five
     * preset keys are never removed, so trackEvents must hold a list for each, because
     * registerSendTrackingEvent reads them with !!.
     */
    private val exoPlayerMessageMap: MutableMap<String, PlayerMessage?> = mutableMapOf(
        "start" to null,
        "qtr1" to null,
        "qtr2" to null,
        "qtr3" to null,
        "qtr4" to null
    )

    /**
     * 동영상 플레이어 상태
     */
    private var videoPlaybackState = Player.STATE_IDLE

    /**
     * 광고 플레이어 상태
     */
    enum class PlayState {
        NONE,
        STARTED,            // 동영상 시작됨
        PAUSE,              // 일시멈춤됨
        RESUME,             // 재개됨
        ENDED,              // 동영상 종료됨
        ERROR               // EXO 플레이어 에러 발생
    }

    /**
     * One Runnable instance, so updateVideoTime can remove its own pending post before scheduling
     * the next and the refresh loop never runs twice.
     */
    private val updateVideoTimeAction = Runnable { updateVideoTime() }


    // 생성자 ////////////////////////////////////////////////////////////////////////////////////////////////

    constructor(context: Context): super(context) {
        // Each constructor runs init before the attribute readers; the view tree itself is only
        // built on attach.
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(context)
        getAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        init(context)
        getAttrs(attrs, defStyle)
    }

    // 클래스 변수 초기화
    private fun init(context: Context) {
        val dm = context.resources.displayMetrics
        screenSize.x = dm.widthPixels
        screenSize.y = dm.heightPixels

        // Fills the parent's width and wraps its height; onMeasure can later replace the height
        // with one derived from the media's aspect ratio.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Reset here only, once per instance; replay clears isSentImpressionLog and isVideoEnded
        // itself.
        isVideoPlayCount = 0
        isVideoEnded = false
        isSentImpressionLog = false

        // 비디오 플레이어 리스너
        videoPlayerListener = object : Player.EventListener {

            // 재생중 여부 변경 콜백
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // Mirrored so isPlaying and checkViewability see the real playing state, which is
                // false while paused or buffering.
                isVideoPlaying = isPlaying
                if (showVideoLog) ">>>>>    isPlaying = $isPlaying"
            }

            // 플레이어 에러 콜백
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                // ERROR makes the next playVideo report onResume instead of a fresh start;
                // clearing callReadyToPlay lets the next READY report onReadyToPlay again.
                prevVideoPlayState = PlayState.ERROR
                adListener?.onError()
                callReadyToPlay = 0
                if (showVideoLog) ">>>>>    onPlayerError = $error"
            }

            // 플레이어 상태 변경 콜백
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)

                if (showVideoLog) ">>>>>    onPlaybackStateChanged = $playbackState"

                // Called on every state change, so the countdown loop, which stops posting in IDLE
                // and ENDED, restarts once the player is READY or BUFFERING again.
                updateVideoTime()

                videoPlaybackState = playbackState

                when (playbackState) {

                    // 재생 준비 상태.
                    Player.STATE_READY -> {
                        // 이 시점에 재생하면 버퍼링 없이 즉시 시작함.
                        if (callReadyToPlay == 0) {
                            // Only the first READY since attach or the last error is reported;
                            // later READY states after seeks or buffering pass silently.
                            adListener?.onReadyToPlay()
                            callReadyToPlay++
                        }

                        // For auto-play with viewability checks, a READY player hides the play
                        // button, because the timer starts playback without a tap.
                        if (playtype == "atp" && useCheckViewability) {
                            playButton.visibility = View.GONE
                        }
                    }

                    // 재생 종료 상태.
                    Player.STATE_ENDED -> {
                        // Marks the ad done, shows the end screen and stops viewability polling,
                        // so nothing restarts the finished video until a replay calls startTimer
                        // again.
                        isVideoEnded = true
                        adCompleted = true
                        showEndScreen()
                        stopTimer()
                        adListener?.onVideoEnded()
                    }
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                super.onLoadingChanged(isLoading)
            }

            override fun onPositionDiscontinuity(reason: Int) {
                super.onPositionDiscontinuity(reason)
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                super.onRepeatModeChanged(repeatMode)
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                super.onShuffleModeEnabledChanged(shuffleModeEnabled)
            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                super.onTracksChanged(trackGroups, trackSelections)
            }

            override fun onSeekProcessed() {
                super.onSeekProcessed()
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                super.onTimelineChanged(timeline, manifest, reason)
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                super.onPlaybackParametersChanged(playbackParameters)
            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
                super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
            }
        }

        // 비디오 이벤트 리스너
        videoEventListener = object : VideoListener {

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                if (showVideoLog) ">>>>>    onRenderedFirstFrame"

                // 광고 화면 첫 프레임이 렌더링된 경우
                if (enablePlay) {
                    // Reached only when the first frame renders while enablePlay is true;
                    // otherwise the impression waits for the 'start' tracking message.
                    if (!isSentImpressionLog) {
                        sendImpressionLog()
                    }
                }
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
                super.onSurfaceSizeChanged(width, height)
            }

            override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            }
        }
    }

    private fun getAttrs(attrs: AttributeSet) {

    }

    private fun getAttrs(attrs: AttributeSet, defStyle: Int) {

    }


    // 화면 뷰 생성 ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun createPlayerView() {
        // A blank end-card image picks the end screen with a replay button built from endImageUrl;
        // otherwise the end card built from imageUrl is used, which has no replay button.
        val imageUrl = vastAd.endCard.imageUrl

        // Inflated into this view and bound to exoPlayer, so initVideoPlayer must have run first.
        playerView = createStyledPlayerView("normal", this, context)

        endScreenView = if (imageUrl.isBlank()) {
            createEndScreenView("normal")
        } else {
            createEndCardScreenView("normal")
        }

        // Hidden until showEndScreen; it is added before the controller layer, so the controls
        // draw on top of it.
        endScreenView.visibility = View.GONE

        playerView.addView(endScreenView)
        playerView.addView(createPlayerControllerView("normal"))
    }

    internal fun createEndCardScreenView(screenType: String = "common"): ViewGroup {
        val rootView = FrameLayout(context)
        rootView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val imageView = ImageView(context)

        imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        try {
            // The image load is posted to the main looper and only started while the host activity
            // is neither finishing nor destroyed.
            Handler(Looper.getMainLooper()).post {
                val appCompatActivity = getAppCompatActivity()
                val imageUrl = vastAd.endCard.imageUrl

                if (isActivityAvailable(appCompatActivity)) {
                    Glide.with(context)
                        .load(imageUrl)
                        .into(imageView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        rootView.addView(imageView)

        if (enableCtaButton) {
            rootView.addView(createCtaButton())
        }

        return rootView
    }

    internal fun createEndScreenView(screenType: String = "normal"): ViewGroup {
        val rootView = FrameLayout(context)
        rootView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val imageView = ImageView(context)

        imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        try {
            Handler(Looper.getMainLooper()).post {
                val appCompatActivity = getAppCompatActivity()
                // Reads endImageUrl, not the end-card imageUrl; createPlayerView picks this screen
                // only when imageUrl is blank.
                val imageUrl = vastAd.endCard.endImageUrl

                if (isActivityAvailable(appCompatActivity)) {
                    Glide.with(context)
                        .load(imageUrl)
                        .into(imageView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        rootView.addView(imageView)
        // Children stack in add order: the replay button over the image, the CTA button over both.
        rootView.addView(createReplayButton(screenType))
        if (enableCtaButton) {
            rootView.addView(createCtaButton(screenType))
        }

        return rootView
    }

    internal fun createPlayButton(screenType: String = "common"): ViewGroup {
        val relativeLayout = RelativeLayout(context)
        // A 96dp square centred in its parent, with a half-transparent black circle behind the
        // icon; the pause and replay buttons below are built the same way with other icons and
        // handlers.
        val layoutParams = FrameLayout.LayoutParams(dp96, dp96)
        layoutParams.gravity = Gravity.CENTER

        relativeLayout.layoutParams = layoutParams

        // 이미지 뷰 ///////////////////////////////////////////////////////////////////////////////////////////////
        relativeLayout.addView(
            ImageView(context).apply {
                setImageResource(R.drawable.ic_circle)
                setColorFilter(Color.parseColor("#ff000000"))
                alpha = 0.5f
            }
        )

        // 이미지 버튼 /////////////////////////////////////////////////////////////////////////////////////////////
        relativeLayout.addView(
            ImageButton(context).apply {
                setImageResource(R.drawable.ic_play)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setBackgroundColor(Color.TRANSPARENT)

                this.layoutParams = FrameLayout.LayoutParams(dp96, dp96).apply { gravity = Gravity.CENTER }

                // Does nothing unless enablePlay is set, see onClickPlayButton.
                setOnClickListener { onClickPlayButton() }
            }
        )

        return relativeLayout
    }

    private fun createPauseButton(screenType: String = "common"): ViewGroup {
        val relativeLayout = RelativeLayout(context)
        val layoutParams = FrameLayout.LayoutParams(dp96, dp96)
        layoutParams.gravity = Gravity.CENTER

        relativeLayout.layoutParams = layoutParams

        // 이미지 뷰 ///////////////////////////////////////////////////////////////////////////////////////////////
        relativeLayout.addView(
            ImageView(context).apply {
                setImageResource(R.drawable.ic_circle)
                setColorFilter(Color.parseColor("#ff000000"))
                alpha = 0.5f
            }
        )

        // 이미지 버튼 /////////////////////////////////////////////////////////////////////////////////////////////
        relativeLayout.addView(
            ImageButton(context).apply {
                setImageResource(R.drawable.ic_pause)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setBackgroundColor(Color.TRANSPARENT)

                this.layoutParams = FrameLayout.LayoutParams(dp96, dp96).apply { gravity = Gravity.CENTER }

                setOnClickListener { onClickPauseButton() }
            }
        )

        return relativeLayout
    }

    private fun createReplayButton(screenType: String = "common"): ViewGroup {
        val relativeLayout = RelativeLayout(context)
        val layoutParams = FrameLayout.LayoutParams(dp96, dp96)
        layoutParams.gravity = Gravity.CENTER

        relativeLayout.layoutParams = layoutParams

        // 이미지 뷰 ///////////////////////////////////////////////////////////////////////////////////////////////
        relativeLayout.addView(
            ImageView(context).apply {
                setImageResource(R.drawable.ic_circle)
                setColorFilter(Color.parseColor("#ff000000"))
                alpha = 0.5f
            }
        )

        // 이미지 버튼 /////////////////////////////////////////////////////////////////////////////////////////////
        relativeLayout.addView(
            ImageButton(context).apply {
                setImageResource(R.drawable.ic_replay)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setBackgroundColor(Color.TRANSPARENT)

                this.layoutParams = FrameLayout.LayoutParams(dp96, dp96).apply { gravity = Gravity.CENTER }

                setOnClickListener { onClickReplayButton() }
            }
        )

        return relativeLayout
    }

    private fun createCoviImageButton(screenType: String = "common"): ImageButton {
        val imageButton = ImageButton(context)

        imageButton.setImageResource(R.drawable.ic_covi_logo_black)
        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageButton.setBackgroundColor(Color.TRANSPARENT)
        imageButton.setPadding(dp6, dp6, dp6, dp6)
        // A 30dp square pinned top-right, with 6dp padding shrinking the logo inside it.
        val layoutParams = FrameLayout.LayoutParams(dp30, dp30)
        layoutParams.leftMargin = dp8
        layoutParams.bottomMargin = dp8
        layoutParams.topMargin = dp2
        layoutParams.rightMargin = dp2
        layoutParams.gravity = Gravity.TOP or Gravity.RIGHT
        imageButton.layoutParams = layoutParams

        imageButton.setOnClickListener {
            onClickCoviButton()
        }

        return imageButton
    }

    private fun onClickCoviButton() {
        val uri = "https://files.example/info/privacy.html"
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        ContextCompat.startActivity(context, browse, null)
    }

    internal fun createCtaButton(screenType: String = "common"): Button {
        val ctaButton = Button(context)

        var caption = vastAd.endCard.buttonText
        // A blank caption from the VAST data falls back to a built-in label.
        if (caption.isBlank()) {
            caption = "더 알아보기"
        }

        // 버튼 속성
        ctaButton.text = caption
        ctaButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        ctaButton.setTextColor(Color.WHITE)
        ctaButton.setBackgroundColor(Color.BLACK)
        ctaButton.background = ContextCompat.getDrawable(ctaButton.context, R.drawable.radius)
        ctaButton.setPadding(dp6, dp6, dp6, dp6)

        val layoutParams = FrameLayout.LayoutParams(dp80, dp32)
        layoutParams.bottomMargin = dp8
        layoutParams.leftMargin = dp8
        layoutParams.rightMargin = dp8
        layoutParams.topMargin = dp8
        // 80x32dp, pinned bottom-right with 8dp margins, opposite the volume button at
        // bottom-left.
        layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        ctaButton.layoutParams = layoutParams

        ctaButton.setOnClickListener {
            onClickCtaButton()
        }

        return ctaButton
    }

    private fun onClickCtaButton() {
        // Guards calls arriving through clickCtaButton when the ad has no landing URL; the CTA
        // buttons themselves exist only when the flag is true.
        if (!enableCtaButton) {
            return
        }

        adListener?.onLanding()

        // 랜딩 URL 임프레션 전송 ///////////////////////////////////////////////////////////////////
        val clickThrough = vastAd.creative.clickThrough
        // Each non-blank click-through URL gets one GET per click, whose response TrackingCallback
        // only closes; the landing page opens without waiting for them.
        for (url in clickThrough.urls) {
            if (url.isNotBlank()) {
                val request = Request.Builder()
                    .url(url)
                    .build()
                httpClient.newCall(request).enqueue(TrackingCallback())
            }
        }

        // Opens the landing URL with whatever app handles ACTION_VIEW for it.
        val uri = vastAd.creative.clickThrough.landingUrl
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        ContextCompat.startActivity(context, browse, null)
    }

    internal fun createVolumeOnOffImageButton(screenType: String = "common"): ImageButton {
        val imageButton = ImageButton(context)

        // The icon shows the action a tap performs: the unmute icon while muted, the mute icon
        // while sound is on; changeMute and changeUnmute keep the same pairing.
        if (isMute) {
            imageButton.setImageResource(R.drawable.unmute_96x96)
        } else {
            imageButton.setImageResource(R.drawable.mute_96x96)
        }

        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageButton.setBackgroundColor(Color.TRANSPARENT)

        imageButton.setPadding(dp6, dp6, dp6, dp6)

        val layoutParams = FrameLayout.LayoutParams(dp30, dp30)
        layoutParams.bottomMargin = dp8
        layoutParams.leftMargin = dp8
        layoutParams.rightMargin = dp8
        layoutParams.topMargin = dp8
        layoutParams.gravity = Gravity.BOTTOM or Gravity.LEFT
        imageButton.layoutParams = layoutParams

        imageButton.setOnClickListener {
            onClickVolumeButton()
        }

        return imageButton
    }

    private fun onClickVolumeButton() {
        isMute = !isMute
        if (isMute) {
            changeMute()
        } else {
            changeUnmute()
        }
    }

    private fun onClickPauseButton() {
        // The pause button shows while playback is paused, so a tap resumes by setting
        // playWhenReady directly; unlike playVideo, this leaves prevVideoPlayState and the
        // onResume callback untouched.
        if (enablePlay) {
            exoPlayer.playWhenReady = true
            pauseButton.visibility = View.GONE
        }
    }

    private fun onClickPlayButton() {
        // Ignored until enablePlay is set by a viewability check, a lifecycle resume or play();
        // playVideo handles the start-or-resume bookkeeping.
        if (enablePlay) {
            playVideo()
            playButton.visibility = View.GONE
            pauseButton.visibility = View.GONE
        }
    }

    private fun onClickReplayButton() {
        // Repeat calls within 3 seconds are ignored; the flag is cleared by a one-shot
        // java.util.Timer on its own thread.
        if (clickedReplayButton) {
            return
        }

        clickedReplayButton = true

        Timer().schedule(object: TimerTask() {
            override fun run() {
                clickedReplayButton = false
            }
        }, 3000)

        adListener?.onReplay()

        // 클래스 변수 초기화 및 다시 플레이 시작
        isVideoStarted = false
        isSentImpressionLog = false

        // Runs before the messages are re-registered; delivery handlers send only entries whose
        // sendCount is 0, so the state reset leaves decides which tracking URLs fire again.
        vastAd.reset()

        // 추적 리스너 다시 등록
        initExoPlayerMessageMap()
        registerSendTrackingEvents()

        // Seeking to 0 lets playback reach the freshly placed messages again; playVideo then sees
        // isVideoStarted false and records STARTED, while onVideoStarted stays silent because
        // isVideoPlayCount is already 1.
        exoPlayer.seekTo(0)

        playVideo()

        // 영상이 리플레이된 경우
        isVideoEnded = false

        // Polling stopped on STATE_ENDED, so it must restart for the replayed video to stay under
        // viewability control.
        startTimer()

        hideEndScreen()
    }

    /**
     * 일정 시간 간격으로 재생 가능 여부(뷰어빌리티) 판단
     */
    private fun startTimer() {
        // Polls viewability every 300 ms after a 200 ms delay. The work runs on the timer thread,
        // and checkViewability posts its player changes to the main thread. A running timer is
        // cancelled first, so a replay during playback leaves only one.
        stopTimer()
        val timer = kotlin.concurrent.timer(initialDelay = 200, period = 300) {
            checkViewability()
        }
        this.timer = timer
    }

    /**
     * 타이머 중지
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    internal fun createPlayerControllerView(screenType: String = "common"): FrameLayout {
        val rootView = FrameLayout(context)
        rootView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Only 'normal' builds controls and assigns the lateinit fields playButton, pauseButton,
        // volumeOnOffButton and videoDurationView; any other type returns an empty layer, and
        // reading those fields afterwards throws UninitializedPropertyAccessException.
        if (screenType == "normal") {
            // 재생 버튼 //////////////////////////////////////////////////////////////////////////////////////////////
            playButton = createPlayButton("common")
            rootView.addView(playButton)

            // 일시정지 버튼 //////////////////////////////////////////////////////////////////////////////////////////
            pauseButton = createPauseButton("common")
            pauseButton.visibility = View.GONE
            rootView.addView(pauseButton)

            // 음량 버튼 추가 //////////////////////////////////////////////////////////////////////////////////////////
            volumeOnOffButton = createVolumeOnOffImageButton("common")
            rootView.addView(volumeOnOffButton)

            // 동영상 시간 표시 영역 ///////////////////////////////////////////////////////////////////////////////////
            videoDurationView = createVideoDurationView("normal")
            rootView.addView(videoDurationView)

            // 로고 버튼 //////////////////////////////////////////////////////////////////////////////////////////////
            if (vastAd.showCoviButton) {
                // coviButton stays unassigned when showCoviButton is false; nothing else in this
                // class reads it.
                coviButton = createCoviImageButton("common")
                rootView.addView(coviButton)
            }

            // CTA 버튼은 숨긴 상태로 추가하고 재생 3초 후에 보여줌
            if (enableCtaButton) {
                // Starts hidden; updateVideoTime shows it once the playback position reaches 3000
                // ms.
                ctaButton = createCtaButton()
                rootView.addView(ctaButton)
                ctaButton.visibility = View.GONE
            }
        }

        return rootView
    }

    internal fun createVideoDurationView(screenType: String = "common"): RelativeLayout {
        val duration = RelativeLayout(context)
        // A 30dp circle holding the remaining seconds; only 'normal' pins it top-left and binds
        // its TextView to videoTimeTextView for updateVideoTime.
        val durationParams = FrameLayout.LayoutParams(dp30, dp30)
        durationParams.bottomMargin = dp8
        durationParams.leftMargin = dp8
        durationParams.rightMargin = dp8
        durationParams.topMargin = dp8
        if (screenType == "normal") {
            durationParams.gravity = Gravity.TOP or Gravity.LEFT
        }
        duration.layoutParams = durationParams

        // 배경 원 이미지
        duration.addView(
            ImageView(duration.context).apply {
                setImageResource(R.drawable.ic_circle)
                setColorFilter(Color.parseColor("#ff000000"))
                alpha = 0.5f
            }
        )

        // 남은 시간 텍스트
        val textView = TextView(duration.context)
        textView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // At build time videoDuration already holds the VAST duration, because attach runs
        // initVideoPlayer before createPlayerView.
        textView.text = videoDuration.toString()
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        duration.addView(textView)

        if (screenType == "normal") {
            videoTimeTextView = textView
        }

        return duration
    }

    /**
     * 남은 재생 시간(초)을 표시하고 재생 중에는 주기적으로 갱신
     */
    private fun updateVideoTime() {

        val playbackState = exoPlayer.playbackState
        // 버퍼링 상태에서도 진행
        val duration = videoDuration*1000+999
        val position = exoPlayer.currentPosition
        val remainder = (duration - position)/1000

        videoTimeTextView.text = "${remainder}"

        /**
         * cta 버튼 3초 후 등장
         */
        if(enableCtaButton){
            // Shown on the first refresh at or past 3 s; nothing in this class hides it again
            // until the next attach rebuilds the controls.
            if(position >= 3000){
                if(ctaButton.visibility == View.GONE){
                    ctaButton.visibility = View.VISIBLE
                }
            }
        }

        /**
         * 0이 되는 시점에서 숨김
         */
        if(remainder  < 1){
            // Once hidden here, only hideEndScreen makes the countdown visible again, on replay.
            videoDurationView.visibility = View.GONE
        }

        // Removing before re-posting keeps a single loop, even though both the state listener and
        // the loop itself call this method.
        playerView.removeCallbacks(updateVideoTimeAction)

        // 200ms 후에 갱신하도록 처리
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            // Refreshes every 200 ms while READY or BUFFERING; IDLE and ENDED end the loop until
            // the next state change calls this again.
            playerView.postDelayed(updateVideoTimeAction, 200)
        }
    }

    /**
     * 액티비티가 종료 중이거나 파괴되지 않았는지 확인
     * @param activity Activity
     * @return Boolean
     */
    private fun isActivityAvailable(activity: Activity) : Boolean {
        // isDestroyed exists only from API 17, so older devices check isFinishing alone.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            !activity.isFinishing && !activity.isDestroyed
        } else {
            !activity.isFinishing
        }
    }

    private fun onClickBackButton() {
    }

    private fun initVideoPlayer() {
        // Runs once per attach; detach clears the flag after releasing the player, so the next
        // attach builds a new one.
        if (isInitVideoPlayer) {
            return
        }

        exoPlayer = SimpleExoPlayer.Builder(context).build()

        val videoUrl = vastAd.creative.mediaFile.url
        // Duration in seconds from VAST, used by the countdown instead of the player's own
        // duration.
        videoDuration = vastAd.creative.duration

        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri)
        // Prepare starts loading the media; with playWhenReady still false, nothing plays until
        // playVideo or the pause-button path sets it.
        exoPlayer.prepare(mediaSource)
        // Stores the player's starting volume, then starts silent; attach also calls changeMute so
        // the icon matches.
        playerVolume = exoPlayer.volume
        exoPlayer.volume = 0f

        isInitVideoPlayer = true
    }

    private fun addVideoEvents() {
        // The flag stops double registration on the same player until removeVideoEvents clears it.
        if (!isAddVideoEvents) {
            // 비디오 이벤트 리스너 설정
            exoPlayer.addListener(videoPlayerListener)
            exoPlayer.addVideoListener(videoEventListener)

            isAddVideoEvents = true
        }
    }

    private fun removeVideoEvents() {
        exoPlayer.removeListener(videoPlayerListener)
        exoPlayer.removeVideoListener(videoEventListener)

        // Cleared so the next attach registers the listeners on its new player.
        isAddVideoEvents = false
    }

    fun changeVolumeOff() {
        // Reached through lifecycle pause: saves the current volume, mutes, and sets a different
        // icon from the one changeMute uses.
        isMute = true
        playerVolume = exoPlayer.volume
        exoPlayer.volume = 0f
        volumeOnOffButton.setImageResource(R.drawable.ic_volume_off_shadow)
    }

    private fun changeMute() {
        isMute = true
        exoPlayer.volume = 0f
        volumeOnOffButton.setImageResource(R.drawable.unmute_96x96)
    }

    private fun changeUnmute() {
        isMute = false
        exoPlayer.volume = 1f
        volumeOnOffButton.setImageResource(R.drawable.mute_96x96)
    }

    private fun getAppCompatActivity(): AppCompatActivity {
        // Unwraps at most one ContextWrapper level: its base context if that is an
        // AppCompatActivity, else the context itself cast; any other context type throws
        // ClassCastException, and playerView must already exist.
        val context = playerView.context

        return if ((context as ContextWrapper).baseContext is AppCompatActivity) {
            (context as ContextWrapper).baseContext as AppCompatActivity
        } else {
            context as AppCompatActivity
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // Plays the media file as one progressive download, using the app package name as the HTTP
        // user agent.
        val httpDataSourceFactory = DefaultHttpDataSourceFactory(context.packageName)
        val mediaSource = ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(uri)

        return mediaSource
    }

    private fun hideSystemUi() {
        val appCompatActivity = getAppCompatActivity()

        // From API 30 the window stops fitting system windows and the insets controller hides the
        // bars; older versions use the legacy flags below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Hide the nav bar and status bar
            WindowCompat.setDecorFitsSystemWindows(appCompatActivity.window, false)
            WindowCompat.getInsetsController(appCompatActivity.window, appCompatActivity.window.decorView)?.let {
                it.hide(WindowInsetsCompat.Type.systemBars())
            }

        } else {
            // Hide the nav bar and status bar
            @Suppress("DEPRECATION")
            appCompatActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 터치 시 막대가 잠시 드러났다가 다시 숨겨짐
                    or View.SYSTEM_UI_FLAG_FULLSCREEN             // 상태바를 숨김
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)       // 네비게이션 바를 숨김
        }

        // Hide the toolbar if it is showing
        val supportActionBar = appCompatActivity.supportActionBar
        supportActionBar?.hide()
    }

    private fun showSystemUi() {
        val appCompatActivity = getAppCompatActivity()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(appCompatActivity.window, true)
            WindowCompat.getInsetsController(appCompatActivity.window, appCompatActivity.window.decorView)?.let {
                it.show(WindowInsetsCompat.Type.systemBars())
            }

        } else {
            // Below API 30, writing VISIBLE clears every legacy flag, not only the three
            // hideSystemUi sets.
            @Suppress("DEPRECATION")
            appCompatActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }

        // Show the toolbar if it is showing
        val supportActionBar = appCompatActivity.supportActionBar
        supportActionBar?.show()
    }

    /**
     * 세로 화면으로 전환
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun changeOrientationPortrait() {
        getAppCompatActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 가로 화면으로 전환
     */
    private fun changeOrientationLandscape() {
        getAppCompatActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun sendImpressionLog() {
        // Requires an 'imp' list in trackEvents, or the !! throws. Each entry is sent at most once
        // through its sendCount, and isSentImpressionLog turns true only if at least one entry was
        // still unsent.
        val tracking = vastAd.creative.trackEvents["imp"]!!

        for (trackItem in tracking) {
            val url = trackItem.url
            val offsetSeconds = trackItem.offsetSeconds
            val sendCount = trackItem.sendCount
            // positionMS appears only in the log expression; impressions are sent at once,
            // whatever their offset.
            val positionMS = (offsetSeconds * 1000).toLong()

            if (sendCount == 0) {
                trackItem.sendCount++

                isSentImpressionLog = true
                val request = Request.Builder()
                    .url(url)
                    .build()
                // Failures are dropped while sendCount stays incremented, so a failed impression
                // is not retried here.
                httpClient.newCall(request)
                    .enqueue(object: Callback {
                        override fun onFailure(call: Call, e: IOException) {
                        }

                        override fun onResponse(call: Call, response: Response) {
                            response.close()
                            if (showNetworkLog) ">>> 로그 전송 event = imp, positionMS = $positionMS"
                        }
                    })
            }
        }
    }

    internal fun createStyledPlayerView(type: String = "common", container: ViewGroup, context: Context): PlayerView {
        // Inflated without a parent and then added to container, so the returned PlayerView sits
        // inside the inflated root, not directly in container.
        val rootView = View.inflate(context, R.layout.video_player_view, null)
        val styledPlayerView: PlayerView = rootView.findViewById(R.id.player_view)

        container.addView(rootView)
        // The built-in controller is off; the controls from createPlayerControllerView are layered
        // on top instead.
        styledPlayerView.useController = false

        if (type == "normal") {
            styledPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            styledPlayerView.setBackgroundColor(Color.BLACK)
            styledPlayerView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Only 'normal' binds exoPlayer; other types return a view with no player attached.
            styledPlayerView.player = exoPlayer
        }

        return styledPlayerView
    }



    // 외부에서 호출하는 메서드 //////////////////////////////////////////////////////////////////////////////

    fun setVastAd(vastAd: VastAd) {
        this.vastAd = vastAd
    }

    fun setPlaytype(playtype: String) {
        // Read on each viewability change and lifecycle resume, so a new value applies from the
        // next of those.
        this.playtype = playtype
    }

    fun setAdListener(adListener: AdListener2) {
        this.adListener = adListener
    }

    fun setAdCompleted(completed: Boolean) {
        // True makes the next attach show the end screen and makes play() and replay() replay
        // rather than resume.
        this.adCompleted = completed
    }

    /**
     * 동영상뷰 높이 조정 여부
     */
    fun enableMeasureViewHeight() {
        // 동영상 비율에 맞게 뷰 크기를 변경해야 하는 경우 호출
        useOnMeasure = true
    }

    /**
     * Enables or disables viewability check when showing video ad
     * @param enable Boolean
     */
    fun enableCheckViewability(enable: Boolean) {
        // When false, play() and each timer tick set enablePlay directly, and the READY handler no
        // longer hides the play button.
        this.useCheckViewability = enable
    }

    /**
     * 동영상이 재생중인지 여부
     */
    val isPlaying: Boolean
        get() {
            // 비디오 플레이어가 실제로 재생중인지를 체크하는 함수
            return isVideoPlaying
        }

    /**
     * 플레이어 버퍼링이 끝났는지 여부
     * Exo Player [STATE_READY]
     */
    val isReadyToPlay: Boolean
        get() {
            // Uses the last state the listener saw; after playback ends this is STATE_ENDED, which
            // is why play() then takes the replay path.
            return videoPlaybackState == Player.STATE_READY
        }

    /**
     * 동영상 광고 중지
     * 외부에서 호출하는 메서드
     */
    fun stop() {
        // Same as pause(); neither releases the player.
        pauseAdPlayer()
    }

    fun play() {
        // Without viewability checks the caller alone enables playback; with them, play() only
        // acts once checkViewability has set enablePlay.
        if (!useCheckViewability) {
            enablePlay = true
        }

        // A finished or completed ad with a READY player, as when the host set adCompleted early,
        // just resumes; any other state, such as STATE_ENDED, replays from 0. An unfinished ad
        // plays only when the player is READY.
        if (isVideoEnded || adCompleted) {
             if (isReadyToPlay) {
                 onClickPlayButton()
             } else {
                 onClickReplayButton()
             }
        } else {
            if (isReadyToPlay) {
                onClickPlayButton()
            }
        }
    }

    fun pause() {
        pauseAdPlayer()
    }

    fun toggleMute() {
        onClickVolumeButton()
    }

    fun mute() {
        changeMute()
    }

    fun unmute() {
        changeUnmute()
    }

    fun fullscreen() {
    }

    fun enableFullscreen(enable: Boolean) {
    }

    fun replay() {
        // Ignored while the ad is still in progress; only a finished or completed ad can be
        // replayed.
        if (isVideoEnded || adCompleted) {
            onClickReplayButton()
        }
    }

    /**
     * 광고 종료 화면 클릭
     */
    fun clickCtaButton() {
        // Subject to the same enableCtaButton guard as a tap on the button.
        onClickCtaButton()
    }

    // 생명 주기 메서드 //////////////////////////////////////////////////////////////////////////////////////

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // These run only when the host adds this view as a lifecycle observer; the public onResume
        // and onPause below offer the same paths for manual calls.
        onResumeAdPlayerView()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        onPauseAdPlayerView()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        isActive = true

        // The dp sizes must be ready before createPlayerView, because every control reads them
        // when built.
        dp2 = intDpToPx(2)
        dp3 = intDpToPx(3)
        dp4 = intDpToPx(4)
        dp5 = intDpToPx(5)
        dp6 = intDpToPx(6)
        dp8 = intDpToPx(8)
        dp12 = intDpToPx(12)
        dp24 = intDpToPx(24)
        dp25 = intDpToPx(25)
        dp30 = intDpToPx(30)
        dp32 = intDpToPx(32)
        dp34 = intDpToPx(34)
        dp38 = intDpToPx(38)
        dp42 = intDpToPx(42)
        dp45 = intDpToPx(45)
        dp72 = intDpToPx(72)
        dp80 = intDpToPx(80)
        dp96 = intDpToPx(96)
        dp120 = intDpToPx(120)

        // Resetting the counter lets the new player report onReadyToPlay once.
        callReadyToPlay = 0

        // 비디오 플레이어 초기화, 비디오 리스너 설정
        initVideoPlayer()
        // initVideoPlayer must precede createPlayerView, because createStyledPlayerView binds
        // exoPlayer to the PlayerView.
        addVideoEvents()

        // 광고 화면 클릭시 행동한 (CTA 버튼) URL 여부 판단
        val landingUrl = vastAd.creative.clickThrough.landingUrl
        val ctaUrls = vastAd.creative.clickThrough.urls
        // Must be set before createPlayerView, since the end screen and controller read it to
        // decide whether to add a CTA button.
        enableCtaButton = landingUrl.isNotBlank()

        // 비디오 플레이어 생성
        createPlayerView()

        // After createPlayerView, because it updates volumeOnOffButton; each attach therefore
        // starts muted.
        changeMute()  // 소리 처음에 기본 음소거로 초기 세팅

        if (isVideoEnded || adCompleted) {
            if (vastAd.endCard.imageUrl.isNotBlank()) {
                // With an end-card image, the listeners are removed here, so later player events
                // reach neither the countdown nor the listener callbacks.
                exoPlayer.removeListener(videoPlayerListener)
                exoPlayer.removeVideoListener(videoEventListener)
            }

            // pauseExoplayer also reports onPause to the listener before the end screen shows.
            playButton.visibility = View.GONE
            pauseExoplayer()
            showEndScreen()
        } else {
            // 광고 시청 중이었다면 타이머 재생
            startTimer()

            // 광고 청약 추적 url 클래스 멤버 변수 초기화
            initExoPlayerMessageMap()

            // 새로 전송 예약 가능도록 상태 변경
            registerSendTrackingEvents()

            // Auto-play on attach happens only if enablePlay is already true, as after play()
            // without viewability checks or a lifecycle resume; otherwise the first timer tick
            // decides.
            if (playtype == "atp") {
                if (enablePlay) {
                    playVideo()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        isActive = false

        // Polling, listeners and pending tracking messages are all removed before the player is
        // released, so none of them runs against a released player.
        stopTimer()

        removeVideoEvents()
        cancelSendTrackingEvents()

        exoPlayer.release()
        // The next attach builds a new player layout, so this one goes with its player. The
        // children are already detached, so they are only unlinked.
        detachAllViewsFromParent()

        // Lets the next attach build a new player through initVideoPlayer.
        isInitVideoPlayer = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (useOnMeasure) {
            // Height follows the media aspect ratio: a measured width of 1080 with 1280x720 media
            // gives 1080 / 1280 * 720 = 607.5, stored as 607. It changes layoutParams, so it
            // applies on a later layout pass, not to the size measured here.
            val mediaWidth = vastAd.creative.mediaFile.width
            val mediaHeight = vastAd.creative.mediaFile.height

            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = width / mediaWidth.toFloat() * mediaHeight

            layoutParams.height = height.toInt()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Only 'ctp' reacts: a turn to portrait pauses and shows the play button, any other
        // orientation just pauses; 'atp' is left to the viewability timer.
        if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if(playtype == "ctp"){
                 // 플레이어 정지 후 재생 버튼 표시
                 pauseExoplayer()
                 pauseButton.visibility = View.GONE
                 playButton.visibility = View.VISIBLE
            }
        } else {
            if( playtype == "ctp"){
                 pauseExoplayer()
            }
        }
    }

    /**
     * VTR 이벤트 로그 전송 없이 클래스 멤버 변수 초기화
     */
    private fun initExoPlayerMessageMap() {
        // Adds a null slot for every tracking event except 'imp', which sendImpressionLog handles,
        // then clears all slots; the five preset keys stay even when trackEvents lacks them.
        vastAd.creative.trackEvents.forEach { (event, _) ->
            if (!exoPlayerMessageMap.containsKey(event)) {
                if (event != "imp") {
                    exoPlayerMessageMap[event] = null
                }
            }
        }

        exoPlayerMessageMap.forEach { (event, _) ->
            exoPlayerMessageMap[event] = null
        }
    }

    /**
     * VTR 오프셋 등록
     * 동영상 광고 재생시 이벤트
     */
    private fun registerSendTrackingEvents(){
        // Replaces every slot with a freshly scheduled message, or with null when
        // registerSendTrackingEvent finds an empty URL.
        exoPlayerMessageMap.forEach { (event, _) ->
            exoPlayerMessageMap[event] = registerSendTrackingEvent(event)
        }
    }

    private fun registerSendTrackingEvent(event: String): PlayerMessage? {
        // Only the last entry's offset is kept: for 'qtr2' entries at 5.0 and 7.5 seconds the
        // message is placed at 7500 ms, while 'start' always uses 10 ms.
        var positionMS = 0L

        vastAd.creative.trackEvents[event]!!.forEachIndexed { index, trackEvent ->
            val url = trackEvent.url
            val offsetSeconds = trackEvent.offsetSeconds

            // forEachIndexed is inline, so this return leaves registerSendTrackingEvent itself:
            // one empty URL means no message for the whole event.
            if (url == "") {
                return null
            }

            positionMS = if (event == "start") {
                // 추적 리스너 전송 조건문 분리 (start 이벤트 10ms, 나머지 이벤트 sec->ms 변환)
                10L
            } else {
                // 비디오 포지션을 등록함
                (offsetSeconds * 1000).toLong()
            }
        }

        // 비디오 트랙킹 로그 등록 핸들러 (요청 처리) ///////////////////////////////////////////////
        val message = exoPlayer.createMessage { _, _ ->
            vastAd.creative.trackEvents[event]!!.forEachIndexed { index, trackEvent ->
                val url = trackEvent.url
                // sendCount keeps each URL to a single send across messages; a 'start' delivery
                // also sends the impressions when the first-frame callback did not.
                if (trackEvent.sendCount == 0) {
                    trackEvent.sendCount++

                    if (event == "start") {
                        if (!isSentImpressionLog) {
                            // 광고 청약 로그 전송
                            sendImpressionLog()
                        }
                    }

                    val duration: Long = exoPlayer.duration

                    // 광고 트랙킹 이벤트 전송
                    val request = Request.Builder()
                        .url(url)
                        .build()
                    httpClient.newCall(request)
                        .enqueue(object: Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                // Either outcome clears the slot, so cancelSendTrackingEvents
                                // later skips a message that has already fired.
                                exoPlayerMessageMap[event] = null
                            }

                            override fun onResponse(call: Call, response: Response) {
                                response.close()
                                exoPlayerMessageMap[event] = null
                                if (showNetworkLog) ">>> 로그 전송 event = $event, positionMS = $positionMS, url = $url"
                            }
                        })
                }
            }

        }.setHandler(Handler(Looper.getMainLooper()))
            .setPosition(positionMS)
            .setDeleteAfterDelivery(true)
            .send()

        // The message is delivered on the main looper when playback reaches positionMS and is then
        // deleted; returning it lets cancelSendTrackingEvents cancel it on detach.
        return message
    }

    private fun cancelSendTrackingEvents(){
        // Cancels each still-pending message and nulls its slot; detach calls this before
        // releasing the player.
        exoPlayerMessageMap.forEach { (event, _) ->
            if (exoPlayerMessageMap[event] != null) {
                val message = exoPlayerMessageMap[event]
                message!!.cancel()

                exoPlayerMessageMap[event] = null
            }
        }
    }

    private fun onResumeAdPlayerView() {
        // Skipped while detached or after the video ended, so a finished ad stays on its end
        // screen.
        if (!isActive)  return
        if (isVideoEnded) return

        // Resume enables play whatever the visibility; with viewability checks on, the next tick
        // sees a hidden view as a change and pauses it again.
        enablePlay = true

        playAdPlayer()
    }

    private fun onPauseAdPlayerView() {
        if (!isActive) return

        // Muting happens even for an ended ad, before the ended check; the pause itself applies
        // only to an unfinished video.
        changeVolumeOff()

        if (isVideoEnded) return

        pauseAdPlayer()
    }

    /**
     * @see [stop]
     */
    private fun pauseAdPlayer() {
        // Nothing to pause before the first playVideo.
        if (isVideoPlayCount == 0) {
            return
        }

        // 마지막 상태가 일시정지 상태로 변경
        prevVideoPlayState = PlayState.PAUSE

        pauseButton.visibility = View.GONE

        val state = exoPlayer.playbackState
        // Only READY or BUFFERING can be paused; then the pause button, which resumes on tap,
        // replaces the play button.
        if (state == Player.STATE_READY || state == Player.STATE_BUFFERING) {
            pauseExoplayer()
            pauseButton.visibility = View.VISIBLE
            playButton.visibility = View.GONE
        }
    }
    private fun pauseExoplayer(){
        // Reports onPause on every call, including attach with a finished ad and rotation, even
        // when the player was not playing.
        adListener?.onPause()
        exoPlayer.setPlayWhenReady(false)
    }
    /**
     * onResume()시 재생중이 아닌 경우 재생
     */
    private fun playAdPlayer() {
        // 일시정지 버튼 숨김
        pauseButton.visibility = View.GONE

        if (enablePlay) {
            if (playtype == "atp") {
                playVideo()
            } else {
                playButton.visibility = View.VISIBLE
            }
        }
    }

    private fun playVideo() {
        // playWhenReady is set first; the rest only picks the callback: a first start after attach
        // or replay records STARTED, a call after PAUSE or ERROR reports onResume, and any other
        // call reports nothing.
        exoPlayer.setPlayWhenReady(true)

        if (isVideoStarted) {
            if (prevVideoPlayState == PlayState.PAUSE || prevVideoPlayState == PlayState.ERROR) {
                // 일시 정지된 비디오가 resume()되면 재개
                prevVideoPlayState = PlayState.RESUME
                adListener?.onResume()
            }
        } else {
            isVideoStarted = true

            if (isVideoPlayCount == 0) {
                // isVideoPlayCount is never reset in this class, so onVideoStarted fires once per
                // view instance, across replays and reattachments.
                isVideoPlayCount++
                adListener?.onVideoStarted()
            }

            prevVideoPlayState = PlayState.STARTED
        }
    }

    fun onPause() {
        // custom method called by host activity for activity or lifecycle based method calls
        onPauseAdPlayerView()
    }

    fun onResume() {
        // custom method called by host activity for activity or lifecycle based method calls
        onResumeAdPlayerView()
    }

    /**
     * Called On video End
     */
    private fun showEndScreen() {
        // The countdown and volume button hide; the play, pause and CTA controls keep their own
        // visibility.
        endScreenView.visibility = View.VISIBLE
        videoDurationView.visibility = View.GONE
        volumeOnOffButton.visibility = View.GONE
    }

    private fun hideEndScreen() {
        // Reverses showEndScreen when a replay starts.
        endScreenView.visibility = View.GONE
        videoDurationView.visibility = View.VISIBLE
        volumeOnOffButton.visibility = View.VISIBLE
    }

    private fun checkViewability() {
        // With checks disabled, every tick simply enables play and nothing else happens.
        if (!useCheckViewability) {
            enablePlay = true
            return
        }

        // The screen position replaces the global rect's top and left, so inScreen uses raw screen
        // coordinates: at y = -700 with height 600 the bottom is -100, above the screen.
        val p = getLocationOnScreen(this)

        // 보여지는 영역의 Rectangle을 구하고 화면 기준 위치로 맞춤
        val globalRect = Rect()
        getGlobalVisibleRect(globalRect)

        globalRect.top = p.y
        val y = globalRect.top
        globalRect.left = p.x

        // 뷰의 하단이 화면 위쪽 밖에 있지 않고 상단이 화면 아래쪽 밖에 있지 않으면 화면 안에 있음
        val viewBottom = y + height
        val inScreen = viewBottom >= 0 && globalRect.top <= screenSize.y

        // 0으로 나누지 않도록 면적이 0이면 1로 처리
        val area = width * height
        val visibleArea = if (area != 0) area else 1

        // Local visible rect
        // If the view is partially clipped or scrolled, this gives the visible part
        val intersectRect = Rect()
        // Integer arithmetic divides before multiplying by 100, so the percentage is 100 only when
        // the whole view is visible: a fully shown 1080x608 view gives 656640 / 656640 * 100 =
        // 100, while 1080x600 visible gives 648000 / 656640 = 0.
        getLocalVisibleRect(intersectRect)

        // 로컬 기준으로 보이는 영역의 비율 (%)
        val localVisiblePercent = intersectRect.width() * intersectRect.height() / visibleArea * 100

        val globalVisibleRatio = globalRect.width() * globalRect.height() / visibleArea

        // 뷰 전체가 보이고 화면 안에 있을 때만 재생 가능
        val visibleInWindow = if (localVisiblePercent >= 100) inScreen else false

        val windowRect = Rect()
        getDrawingRect(windowRect)

        val oldPlayerEnable = enablePlay
        // Only a change in visibility does anything; an unchanged result leaves the player and
        // buttons alone, and the player itself is touched only inside the posted block.
        if (visibleInWindow != oldPlayerEnable) {
            enablePlay = visibleInWindow
            Handler(Looper.getMainLooper()).post {
                // 플레이어 상태 변경 -> 현재 상태 가져옴
                val playerState = exoPlayer.playbackState
                if (enablePlay) {

                    when (playerState) {
                        // Not ready yet: enablePlay goes back to false, so the next tick sees the
                        // difference again and retries until the player is READY.
                        Player.STATE_IDLE -> {
                            enablePlay = false
                        }
                        Player.STATE_BUFFERING -> {
                            enablePlay = false
                        }
                        Player.STATE_READY -> {
                            pauseButton.visibility = View.GONE

                            if (playtype == "atp") {
                                playVideo()
                            } else {
                                playButton.visibility = View.VISIBLE
                            }
                        }
                        // A finished video hides both buttons and drops enablePlay; polling
                        // normally stopped already when STATE_ENDED arrived.
                        Player.STATE_ENDED -> {
                            playButton.visibility = View.GONE
                            pauseButton.visibility = View.GONE
                            enablePlay = false
                        }
                    }
                }
                else {
                    // 동영상 뷰가 화면에서 가려진 경우 재생 중이면 일시정지
                    if (isVideoPlaying) {
                        // Hidden while playing: recording PAUSE makes the next playVideo report
                        // onResume, and the pause button shows for a manual resume.
                        prevVideoPlayState = PlayState.PAUSE
                        pauseExoplayer()
                        playButton.visibility = View.GONE
                        pauseButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * 활성 영역 좌표값
     * [Coordinates referring to raw screen]
     */
    private fun getLocationOnScreen(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    private fun intDpToPx(intDp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // applyDimension multiplies by the display density and toInt truncates: at density 2.625,
        // 30dp is 78.75 and becomes 78.
        val intPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, intDp.toFloat(), displayMetrics)
        return intPx.toInt()
    }

    /**
     * 만들어 놓고 한번도 호출 안됨
     * @param dp Float
     * @return Int
     */
    private fun floatDpToPx(dp: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
        return px.toInt()
    }

    /**
     * Host callbacks set through setAdListener; every call site uses a safe call, so each callback
     * is skipped while no listener is set.
     */
    interface AdListener2 {

        /**
         * 플레이어가 준비되었을 때 호출
         */
        fun onReadyToPlay()

        /**
         * Sent from onPlayerError without the error itself.
         */
        fun onError()

        /**
         * 동영상 광고 시작
         */
        fun onVideoStarted()

        /**
         * 동영상 광고 종료
         */
        fun onVideoEnded()

        /**
         * 일시 정지
         */
        fun onPause()

        /**
         * 재개
         */
        fun onResume()

        /**
         * 다시 시작
         */
        fun onReplay()

        /**
         * 랜딩 버튼 선택
         */
        fun onLanding()
    }
}
