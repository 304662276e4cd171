/*
 * Feeds a RecyclerView with example sentences interleaved with ad rows. setData replaces the list
 * and, for four or more examples, inserts medium-rectangle ad items. getItemViewType then maps
 * each item to an example, native-ad or rectangle-ad holder, and onBindViewHolder fills it.
 * Example rows highlight the word given to setWord and load a rounded thumbnail with Picasso, or
 * show a TTS placeholder when the item has no content id. The theme, lock-screen and
 * black-background flags are read at bind time, so their setters rebind the rows, and rectangle-ad
 * holders report themselves to the listener set with setOnMrectViewBindedListener once bound.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.net.ResultCallback;

import com.zensatia.lib.utils.PicassoHolder;
import com.zensatia.lib.utils.Utils;
import com.zensatia.lib.views.TextBackgroundSpan;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.settings.AppSettings;
import com.zensatia.picwordlib.spec.AdmobNativeAd;
import com.zensatia.picwordlib.spec.Example;
import com.zensatia.picwordlib.spec.IExample;
import com.zensatia.picwordlib.spec.MrectAd;
import com.zensatia.picwordlib.spec.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExampleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ExampleAdapter.class.getSimpleName();

    private static final int TYPE_EXAM = 0;
    private static final int TYPE_NATIVE = 1;
    private static final int TYPE_MRECT = 2;

    private final int FIRST_AD_IDX = 3;
    private final int AD_IDX_TERM = 5;

    private Context m_context;
    private List<IExample> m_examples = new ArrayList<>();;
    private String m_word = "";
    private View.OnClickListener m_itemClickListener;
    private boolean m_themeMode = false;
    private boolean m_lockScreenMode = false;
    private boolean m_blackBackgroundMode = false;
    private ResultCallback<MrectADVH> mBindedCallback;

    public ExampleAdapter(Context context) {
        m_context = context;
    }


    /**
     * Rebuilds the list with an MrectAd after the item at position size/2 and after the last item.
     * The loop reads the old list's size, which stays fixed because ads go into a new list. With 5
     * examples, ads follow the 2nd and 5th, giving 7 items; with 3 or fewer nothing changes.
     */
    public void addMrectAds() {
        int size = m_examples.size();
        if (size < 4)
            return;
        int pos = 0;
        List<IExample> temp = new ArrayList<>();
        for (IExample e : m_examples) {
            pos++;
            temp.add(e);
            if (pos == m_examples.size() / 2 || pos == m_examples.size()) {
                IExample ex = new MrectAd();
                temp.add(ex);
            }
        }
        m_examples = temp;
    }

    private void addAdmobNativeAds() {
        for (int i=0; i <= m_examples.size() ; i++) {
            if ((i%6) == 2) {
                IExample ad = new IExample() {
                    @Override
                    public int getViewType() {
                        return TYPE_NATIVE;
                    }
                };
                m_examples.add(i, ad);
            }
        }

    }

    private boolean isProFeatureEnabled()
    {
        return (AppSettings.proFeature && !AppSettings.adTest);
    }

    private class NativeAdVH extends RecyclerView.ViewHolder
    {
        private NativeAd ad;
        private NativeAdVH(NativeAd view) {
            super(view.getItemView());
            ad = view;
        }

        /**
         * Theme is reapplied on every bind, but load runs only until the ad reports completion, so
         * scrolling a loaded ad back into view does not request it again.
         */
        void refresh()
        {
            ad.setThemeMode(m_themeMode);
            if (ad.isLoadCompleted()) return;

            ad.load();
        }
    }

    /**
     * Clears the current items and cancels pending thumbnail loads tagged picasso_cancel_tag, so
     * images for the old list do not land in rebound rows. A null or empty list leaves the adapter
     * empty.
     */
    public void setData(List<Example> examples) {
        m_examples.clear();

        PicassoHolder.getInstance(m_context).cancelTag("picasso_cancel_tag");

        if(examples!=null && examples.size()>0){

            // set examples
            m_examples.addAll(examples);
            addMrectAds(); // 이 전에 만들어진 리스트에 추가
        }

    }


    @Override
    public int getItemCount() {
        return m_examples.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // reset runs before setData so a recycled row first drops the previous item's image
        // request, text and tag. It also picks up the current theme's colors and placeholder
        // before the new data is shown.
        if (viewHolder instanceof ExampleVH) {
            Example example = (Example)m_examples.get(position);
            ((ExampleVH)viewHolder).reset();
            ((ExampleVH)viewHolder).setData(example);

        }
        else if (viewHolder instanceof NativeAdVH) {
            ((NativeAdVH) viewHolder).refresh();
        }
        else if (viewHolder instanceof MrectADVH) {
            ((MrectADVH) viewHolder).setData(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == TYPE_NATIVE) {
            AdmobNativeAd ad;
            // Native ad views take the lock-screen and theme flags when the holder is created;
            // refresh reapplies only the theme on later binds.
            ad = new AdmobNativeAd(m_context, m_lockScreenMode, m_themeMode);
            return new NativeAdVH(ad);
        }
        else if (type == TYPE_MRECT) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mrect_ad_viewgroup, viewGroup, false);
            return new MrectADVH(view);
        }
        else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.example_item, viewGroup, false);
            return new ExampleVH(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items whose getViewType is 1 use the native ad layout and those returning 3 use the
        // rectangle-ad layout. Any other value is drawn as an example row and cast to Example when
        // bound.
        IExample e = m_examples.get(position);
        if (e.getViewType() == 1) {
            return TYPE_NATIVE;
        } else if (e.getViewType() == 3) {
            return TYPE_MRECT;
        } else
            return TYPE_EXAM;
    }

    /**
     * Exceptions thrown by the listener are printed and swallowed so a failing handler cannot
     * crash the list. The view passed on carries the bound Example as its tag.
     */
    private void onItemClick(View view) {
        if(m_itemClickListener==null) return;
        try {
            m_itemClickListener.onClick(view);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public class ExampleVH extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView m_image;
        private View m_imageGuide;
        private View m_ringBG;
        private View m_playIcon;
        private TextView m_sentence;
        private TextView m_translation;
        private View m_upDivider;
        private Example m_data;
        private View m_itemView;
        private int m_tts_img;

        ExampleVH(View view) {
            super(view);
            m_image = (ImageView) view.findViewById(R.id.image);
            m_imageGuide = view.findViewById(R.id.image_guide);
            m_ringBG = view.findViewById(R.id.progressBar);
            m_playIcon = view.findViewById(R.id.play_icon);
            m_sentence = (TextView) view.findViewById(R.id.sentence);
            m_translation = (TextView) view.findViewById(R.id.translation);
            m_upDivider = view.findViewById(R.id.up_divider);

            view.setClickable(true);
            view.setOnClickListener(this);

            m_itemView = view;
            reset();
        }

        /**
         * m_word is matched literally and case-insensitively, so regex characters in the word are
         * plain text. A null word returns the text without highlights. Empty text becomes " ".
         */
        private SpannableStringBuilder getHighlighted(String text, boolean showTTSIconMsg){
            Resources res = m_context.getResources();
            if (Utils.isNullOrEmpty(text)) {
                text = " ";
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);

            if(m_word==null) return ssb;
            // 패턴 정의
            Pattern p = Pattern.compile(Pattern.quote(m_word), Pattern.CASE_INSENSITIVE);
            Matcher i = p.matcher(text);
            // In lock-screen mode (passed in as showTTSIconMsg) or black-background mode, matches
            // only get a text color. Otherwise each match gets a background span with
            // theme-dependent colors. Every match needs its own span object, because setting one
            // instance again moves it instead of adding another.
            if (showTTSIconMsg || m_blackBackgroundMode) {
                int clr = res.getColor(R.color.word_highlighed2);
                while (i.find()) {
                    int s = i.start();
                    int e = i.end();
                    ssb.setSpan(new ForegroundColorSpan(clr), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                int bg = res.getColor(m_themeMode? R.color.word_highlighed_theme : R.color.word_highlighed);
                int clr = res.getColor(m_themeMode? R.color.white : R.color.black);
                while (i.find()) {
                    int s = i.start();
                    int e = i.end();
                    TextBackgroundSpan span = new TextBackgroundSpan(bg, clr);
                    ssb.setSpan(span, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            return ssb;
        }

        /**
         * Depends on reset having run first: reset hides the sentence and translation and picks
         * m_tts_img, and this method only turns views on. An empty contentId shows that TTS image
         * with the ring. A non-empty contentId with a non-empty URL loads a thumbnail with guide
         * and play icon; with no URL the image stays blank.
         */
        private void loadData(){
            m_playIcon.setVisibility(View.GONE);
            m_ringBG.setVisibility(View.GONE);
            m_imageGuide.setVisibility(View.GONE);

            if(m_image!=null){
                String url = m_data.getImageUrl();

                if(TextUtils.isEmpty(m_data.contentId)){
                    m_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    m_image.setImageResource(m_tts_img);
                    m_ringBG.setVisibility(View.VISIBLE);
                } else if(!TextUtils.isEmpty(url)){
                    tryLoadImage(url);
                    m_imageGuide.setVisibility(View.VISIBLE);
                    m_playIcon.setVisibility(View.VISIBLE);
                }
            }

            if(m_sentence!=null && !Utils.isNullOrEmpty(m_data.sentence)){
                m_sentence.setText(getHighlighted(m_data.sentence, m_lockScreenMode));
                m_sentence.setVisibility(View.VISIBLE);
            }

            if(m_translation!=null && !Utils.isNullOrEmpty(m_data.translation)){
                m_translation.setText(m_data.translation);
                m_translation.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            onItemClick(view);
        }


        public void setData(Example data)
        {
            m_data = data;
            // The tag lets the clicked view lead back to this example; reset sets it to null
            // between binds.
            m_itemView.setTag(data);
            loadData();
        }

        /**
         * Called from the constructor and before every bind. Cancels this row's pending Picasso
         * request so a late image cannot appear on a recycled row, then hides and empties both
         * text views. It applies colors, the TTS placeholder and the ring background for the
         * current theme and lock-screen flags.
         */
        private void reset(){
            Resources res = m_itemView.getContext().getResources();

            if (m_image != null)
            {
                PicassoHolder.getInstance(m_image.getContext()).cancelRequest(m_image);
                m_image.setImageDrawable(null);
            }

            if (m_sentence != null) {
                m_sentence.setVisibility(View.GONE);
                m_sentence.setText("");
                if(m_themeMode) {
                    m_sentence.setTextColor(res.getColor(R.color.example_main_t));
                } else {
                    m_sentence.setTextColor(res.getColor(R.color.example_main));
                }
            }

            if(m_translation!=null){
                m_translation.setVisibility(View.GONE);
                m_translation.setText("");
                if(m_themeMode) {
                    m_translation.setTextColor(res.getColor(R.color.example_trans_t));
                } else {
                    m_translation.setTextColor(res.getColor(R.color.example_trans));
                }
            }

            if (m_themeMode) {
                m_upDivider.setBackgroundColor(0x1AE8EBEC);
                if (m_lockScreenMode) {
                    m_tts_img = R.drawable.thumb_tts_icon_l;
                    m_ringBG.setBackgroundResource(R.drawable.progress_circular_tts_trans);
                } else {
                    m_tts_img = R.drawable.thumb_tts_icon;
                    m_ringBG.setBackgroundResource(R.drawable.progress_circular_tts);
                }

            } else {
                m_upDivider.setBackgroundColor(0x14171413);
                m_tts_img = R.drawable.thumb_tts_icon_b;
                m_ringBG.setBackgroundResource(R.drawable.progress_circular_tts_b);
            }
            m_itemView.setTag(null);
        }

        /**
         * Loads are tagged picasso_cancel_tag so setData can cancel them all at once.
         */
        private void tryLoadImage(String url) {
            if (url != null && url.length() > 0) {
                m_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                PicassoHolder.getInstance(m_image.getContext()).load(url).tag("picasso_cancel_tag")
                        .transform(new CircleTransform()).into(m_image);

            }
        }
    }

    public String getWord() {
        return m_word;
    }

    public void setOnItemClickListener(View.OnClickListener listener){
        m_itemClickListener = listener;
    }

    /**
     * Takes effect at the next bind; it does not refresh rows by itself.
     */
    public void setWord(String word) {
        m_word = word;
    }

    /**
     * Always rebinds, even when the value is unchanged, unlike the theme and black-background
     * setters.
     */
    public void setLockScreenMode(boolean lockScreenMode) {
        m_lockScreenMode = lockScreenMode;
        notifyDataSetChanged();
    }

    public void setThemeMode(boolean themeMode){
        if(m_themeMode==themeMode) return;
        m_themeMode = themeMode;
        notifyDataSetChanged();
    }

    public void setBlackBackgroundMode(boolean blackBgMode) {
        if (m_blackBackgroundMode == blackBgMode) return;
        m_blackBackgroundMode = blackBgMode;
        notifyDataSetChanged();
    }

    /**
     * Crops the source to a square and draws it with 10dp rounded corners. Crop offsets are width
     * minus size and height minus size, so the bottom-right square is kept: a 200x100 image gives
     * size 100, x 100, y 0, which is the right half. The source is recycled when a separate square
     * was cut, and the square is recycled after drawing, leaving only the returned bitmap.
     */
    public class CircleTransform implements com.squareup.picasso.Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size);
            int y = (source.getHeight() - size);

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            Bitmap bitmap;
            if (source.getConfig() != null) {
                bitmap = Bitmap.createBitmap(size, size, source.getConfig());
            } else {
                bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            if (squaredBitmap != source) {
                source.recycle();
            }

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setDither(true);
            paint.setAntiAlias(true);

            float dipR = Utils.dipToPixels(m_context, 10);
            RectF rectF = new RectF(0, 0 + 0, size, size);
            canvas.drawRoundRect(rectF, dipR, dipR, paint);

            squaredBitmap.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            return "circle";
        }
    }

    public void setOnMrectViewBindedListener(ResultCallback<MrectADVH> l) {
        mBindedCallback = l;
    }

    /**
     * Exposes its ad_area through getAdView and passes itself to the bound listener once it knows
     * its position.
     */
    public class MrectADVH extends RecyclerView.ViewHolder {
        private LinearLayout adViewParent;
        private final View m_upDivider;
        private int mPos = -1;

        private MrectADVH(View view) {
            super(view);
            adViewParent = (LinearLayout) view.findViewById(R.id.ad_area);
            m_upDivider = itemView.findViewById(R.id.up_divider);
        }

        public LinearLayout getAdView() {
            return adViewParent;
        }

        /**
         * Compares the bound position with the current item count: the last row is POS_BOTTOM and
         * any other row is POS_MIDDLE. With 7 items, position 6 is bottom.
         */
        public int getPosType() {
            if (getItemCount() == mPos+1)
                return POS_BOTTOM;
            return POS_MIDDLE;
        }

        /**
         * Does nothing while no listener is set or until setData has stored a position, since mPos
         * starts at -1.
         */
        public void notifyViewCreated() {
            if (mBindedCallback != null)
                if (mPos != -1)
                    mBindedCallback.onResult(this);
        }

        public void setData(int pos) {
            mPos = pos;
            notifyViewCreated();
            if (m_themeMode) {
                m_upDivider.setBackgroundColor(0x1AE8EBEC);
            } else
                m_upDivider.setBackgroundColor(0x14171413);
        }

    }

    private final static Integer POS_MIDDLE = 0;
    public final static Integer POS_BOTTOM = 1;

}
