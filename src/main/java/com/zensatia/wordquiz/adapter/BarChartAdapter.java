/*
 * RecyclerView adapter that draws a bar chart with one item per entry of m_xValue, taking labels
 * from m_xValue and heights from m_yValue. Items split m_maxWidth evenly. Heights scale against
 * maxY, the largest y value, rounded up to a multiple of ten and mapped onto a fixed 160 dp. The
 * last item is highlighted with its own colour and bar drawable and has no dotted separator.
 * m_yTargetValue feeds only the three-argument height calculation, which the two setBarFront
 * methods use to lay a front bar over a back bar.
 */
package com.zensatia.wordquiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;

import java.util.List;

public class BarChartAdapter extends RecyclerView.Adapter<BarChartAdapter.ItemVH> {

    private static final String TAG = "BarChartAdapter";

    // 바의 총 최대 높이 (dp)
    private static final int TOTAL_BAR_HEIGHT_DP = 160;
    private Context m_context;
    private String[] m_xValue;
    private List<Integer> m_yValue;
    private List<Integer> m_yTargetValue;
    private int m_maxWidth;
    /**
     * Derived from m_yValue alone and refreshed by init and resetValue; target values never enter
     * it.
     */
    private Integer maxY;

    public BarChartAdapter(Context context, String[] xValue, List<Integer> yValue, List<Integer> yTargetValue, int maxWidth) {
        this.m_context = context;
        this.m_xValue = xValue;
        this.m_yValue = yValue;
        this.m_yTargetValue = yTargetValue;
        this.m_maxWidth = maxWidth;
        init();
    }

    /**
     * Throws IllegalArgumentException for a null or empty y list, so the constructor fails on
     * empty data.
     */
    public void init(){
        maxY = findMax(m_yValue);
    }

    /**
     * Returns the largest value across both lists, and both must be non-null and non-empty. For
     * example, y [3, 8] and target [5, 12] give 12.
     */
    private int findMax(List<Integer> yValue, List<Integer> yTargetValue) {
        if (yValue == null || yValue.isEmpty()) throw new IllegalArgumentException("리스트가 비어 있습니다.");
        if (yTargetValue == null || yTargetValue.isEmpty()) throw new IllegalArgumentException("리스트가 비어 있습니다.");

        int max = yValue.get(0); // 첫 번째 요소를 초기 최댓값으로 설정

        // 리스트를 순회하며 최댓값 찾기
        for (int i = 0; i < yValue.size(); i++) {
            if (yValue.get(i) > max) {
                max = yValue.get(i);
            }
        }

        for (int i = 0; i < yTargetValue.size(); i++) {
            if (yTargetValue.get(i) > max) {
                max = yTargetValue.get(i);
            }
        }

        return max;
    }

    private int findMax(List<Integer> yValue) {
        if (yValue == null || yValue.isEmpty()) throw new IllegalArgumentException("리스트가 비어 있습니다.");

        int max = yValue.get(0); // 첫 번째 요소를 초기 최댓값으로 설정

        // 리스트를 순회하며 최댓값 찾기
        for (int i = 0; i < yValue.size(); i++) {
            if (yValue.get(i) > max) {
                max = yValue.get(i);
            }
        }
        return max;
    }

    /**
     * Replaces all data and recomputes maxY, with the same empty-list exception as init. It does
     * not notify the RecyclerView, so a redraw depends on the caller.
     */
    public void resetValue(String[] xValue, List<Integer> yValue, List<Integer> yTargetValue, int maxWidth) {
        this.m_xValue = xValue;
        this.m_yValue = yValue;
        this.m_yTargetValue = yTargetValue;
        this.m_maxWidth = maxWidth;
        maxY = findMax(m_yValue);

    }

    public class ItemVH extends RecyclerView.ViewHolder {
        private FrameLayout main_layout;
        private TextView x_value;
        private View y_value;
        private ImageView dotted_line;
        public ItemVH(View itemView) {
            super(itemView);
            main_layout = itemView.findViewById(R.id.main_layout);
            x_value = itemView.findViewById(R.id.x_value);
            y_value = itemView.findViewById(R.id.y_value);
            dotted_line = itemView.findViewById(R.id.dotted_line);

        }
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bar_item, parent, false);

        return new ItemVH(view);
    }

    @Override
    public void onBindViewHolder(ItemVH holder, int position) {
        // The final position is the highlighted bar, so no separator line follows it.
        if((m_xValue.length - 1) == position) {
            holder.dotted_line.setVisibility(View.GONE);
        } else {
            holder.dotted_line.setVisibility(View.VISIBLE);
        }

        ViewGroup.LayoutParams params = holder.main_layout.getLayoutParams();
        // Integer division: a maxWidth of 700 with 7 items gives 100 px each, while 6 items give
        // 116 px each and leave 4 px unused.
        params.width = m_maxWidth / getItemCount();
        holder.main_layout.setLayoutParams(params);

        // m_yValue is indexed by the same position, so it needs at least as many entries as
        // m_xValue, or get throws IndexOutOfBoundsException.
        setBarHeight(holder.y_value, calculateBarHeight(position));
        holder.x_value.setText(m_xValue[position]);

        if((m_xValue.length - 1) == position) {
            holder.x_value.setTextColor(m_context.getResources().getColor(R.color.final_bar_color));
            holder.y_value.setBackground(m_context.getResources().getDrawable(R.drawable.front_rounded_bar));

        } else {
            holder.x_value.setTextColor(m_context.getResources().getColor(R.color.bar_color));
            holder.y_value.setBackground(m_context.getResources().getDrawable(R.drawable.back_rounded_bar_gray));

        }
    }

    @Override
    public int getItemCount() {
        // The x labels alone set both the item count and the width divisor.
        return m_xValue.length;
    }

    // 바차트 전용 높이 계산
    private int calculateBarHeight(int position) {
        // 최대값을 기준 눈금으로, 전체 높이의 몇 %에 해당하는지 비율을 계산
        int newFloorMaxY = ((int) (maxY + 10) / 10) * 10;

        // newFloorMaxY is maxY rounded up to the next multiple of ten, and a full step higher when
        // maxY already is one: 37 gives 40 and 40 gives 50, so the tallest bar stays below full
        // height. Any negative maxY yields 0 here, and then every bar gets height 0.
        if (newFloorMaxY <= 0) {
            return 0;
        }

        // 전체 높이를 px로 변환
        float totalHeight = Utils.dipToPixels(m_context, TOTAL_BAR_HEIGHT_DP);

        // If totalHeight is 320 px, a value of 20 against a scale of 40 gives 160 px. ceil lifts
        // any small positive value to at least 1 px.
        return (int) Math.ceil(totalHeight * ((float) m_yValue.get(position) / newFloorMaxY));
    }

    /**
     * Height 0 uses INVISIBLE, so the bar keeps its slot without being drawn. Any other height is
     * applied and the bar is made visible again, which recycled holders need.
     */
    private void setBarHeight(View yValue, int desiredHeight) {
        if (desiredHeight == 0) {
            yValue.setVisibility(View.INVISIBLE);
        } else {
            ViewGroup.LayoutParams params = yValue.getLayoutParams();
            params.height = desiredHeight;
            yValue.setLayoutParams(params);
            yValue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With stat true, m_yValue is the front bar and m_yTargetValue the back bar; with stat false
     * the two swap. The scale is the same one the single-argument version uses.
     */
    private int calculateBarHeight(boolean forFrontView, boolean stat, int position) {
        // 최대값을 기준 눈금으로, 전체 높이의 몇 %에 해당하는지 비율을 계산
        int newFloorMaxY = ((int) (maxY + 10) / 10) * 10;

        if (newFloorMaxY <= 0) {
            return 0;
        }

        // 전체 높이를 px로 변환
        float totalHeight = Utils.dipToPixels(m_context, TOTAL_BAR_HEIGHT_DP);

        // 전체 높이에 비율을 곱하여 높이(px) 반환
        if (stat) {
            if (forFrontView) {
                return (int) Math.ceil(totalHeight * ((float) m_yValue.get(position) / newFloorMaxY));
            } else {
                return (int) Math.ceil(totalHeight * ((float) m_yTargetValue.get(position) / newFloorMaxY));
            }
        } else {
            if (forFrontView) {
                return (int) Math.ceil(totalHeight * ((float) m_yTargetValue.get(position) / newFloorMaxY));
            } else {
                return (int) Math.ceil(totalHeight * ((float) m_yValue.get(position) / newFloorMaxY));
            }
        }
    }

    /**
     * Target mode: the back bar uses the point drawable at the y-value height, and the front bar
     * takes the target height.
     */
    private void setBarFrontTargetMode(View yValue, View yFrontValue, int position) {
        // 배경 바 설정
        yFrontValue.setBackground(m_context.getResources().getDrawable(R.drawable.back_rounded_bar_point));
        setBarHeight(yFrontValue, calculateBarHeight(false, false, position));

        // 앞쪽 바 설정
        yValue.setBackground(m_context.getResources().getDrawable(R.drawable.front_rounded_bar));
        setBarHeight(yValue, calculateBarHeight(true, false, position));
    }

    /**
     * Solved mode: the gray back bar takes the target height and the front bar the y value, the
     * reverse of target mode.
     */
    private void setBarFrontSolvedMode(View yValue, View yFrontValue, int position) {
        // 배경 바 설정
        yFrontValue.setBackground(m_context.getResources().getDrawable(R.drawable.back_rounded_bar_gray));
        setBarHeight(yFrontValue, calculateBarHeight(false, true, position));

        // 앞쪽 바 설정
        yValue.setBackground(m_context.getResources().getDrawable(R.drawable.front_rounded_bar));
        setBarHeight(yValue, calculateBarHeight(true, true, position));
    }

}
