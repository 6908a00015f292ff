/*
 * A page indicator view that follows a ViewPager. attachPager or setViewPager sets the mark count
 * and adds a page-change listener, which calls updateOffset to move the selected mark and request
 * a redraw. onDraw lets the renderer picked from the XML style set up both paints, then draw the
 * normal marks followed by the selected one around the view's centre. When mode is 1, spacing is
 * derived from the width and count only when the size changes.
 */
package com.branonex.gina.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.branonex.gina.R;

/**
 * 指示器 指示全部item  一定要传入 ViewPager 和item的数量
 */
public class ShapeIndicator extends View {
    /**
     * ARGB color ints; the defaults are opaque yellow for the selected mark and opaque blue for
     * normal ones.
     */
    @ColorInt
    int selectedColor = 0xFFFFFF00;
    @ColorInt
    int normalColor = 0xff0000FF;
    /**
     * Number of marks; it starts at 1 and is replaced by attachPager or setViewPager. At 0 or
     * below, onDraw draws nothing and the listener ignores events.
     */
    private int count = 1;
    private float radius = 8f;
    private float selectedRadius = 8f;
    private float selectedWidth = 40f;
    /**
     * When 1, onSizeChanged sets distance to the width divided by count, spreading marks across
     * the view; other values keep the XML or default distance.
     */
    private int mode = 1;
    private float distance = 60f;
    /**
     * Selects the renderer in the constructor: 0 line, 1 dot, 2 line-dot; any other value falls
     * back to line.
     */
    private int style = 0;
    /**
     * When true, the mark slides along during scrolling via onPageScrolled; when false, it jumps
     * only in onPageSelected.
     */
    private boolean animated = true;

    private Paint paintSelected;//画笔
    private Paint paintNormal;
    private IndicatorRenderer renderer;
    private int width;
    private int height;
    /**
     * Horizontal shift of the selected mark from the first slot, in pixels; renderers add it to
     * the first slot's x.
     */
    private float offset;

    /**
     * Maps a scroll position to an offset. For an inner page, e.g. i=1, offset 0.5 and distance
     * 60, the result is 90, halfway between slots 1 and 2. From the last page, both directions use
     * (1 - offset) * (count - 1) * distance, so the mark slides back toward slot 0 as the pager
     * moves on.
     */
    static void updateOffset(ShapeIndicator indicator, float offset, int i, boolean isForward) {
        if (i == indicator.count - 1 && !isForward) {
            //最后一个往前
            indicator.offset = (1 - offset) * (indicator.count - 1) * indicator.distance;
        } else if (i == indicator.count - 1 && isForward) {
            //最后一个向后(到了第1个)
            indicator.offset = (1 - offset) * (indicator.count - 1) * indicator.distance;
        } else {
            indicator.offset = ((i % indicator.count) + offset) * indicator.distance;
        }
        indicator.invalidate();
    }

    public ShapeIndicator(Context context) {
        this(context, null);
    }

    public ShapeIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //可在xml中设定
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ShapeIndicator);
        // Attributes are read by position in the ShapeIndicator styleable array, so each index
        // must match that styleable's attribute order.
        selectedColor = styledAttributes.getColor(5, selectedColor);
        normalColor = styledAttributes.getColor(3, normalColor);
        radius = styledAttributes.getDimension(4, radius);
        // Without an explicit selected radius, the selected mark reuses the normal radius read
        // above, which is why this comes after that line.
        if (styledAttributes.hasValue(7)) {
            selectedRadius = styledAttributes.getDimension(7, selectedRadius);
        } else {
            selectedRadius = radius;
        }
        selectedWidth = styledAttributes.getDimension(6, selectedWidth);
        mode = styledAttributes.getInt(1, mode);
        distance = styledAttributes.getDimension(0, distance);
        style = styledAttributes.getInt(2, style);
        animated = styledAttributes.getBoolean(8, animated);
        styledAttributes.recycle();

        // Renderers keep a reference to this view and read its getters on every draw.
        switch (style) {
            case 0: {
                renderer = new LineStyle(this);
                break;
            }
            case 1: {
                renderer = new DotStyle(this);
                break;
            }
            case 2: {
                renderer = new LineDotStyle(this);
                break;
            }
            default: {
                renderer = new LineStyle(this);
                break;
            }
        }
        // Colors and stroke widths set here are overwritten in each onDraw by the renderer's
        // setupPaints; anti-aliasing stays as set.
        paintSelected = new Paint();
        paintSelected.setAntiAlias(true);//是否抗锯齿
        paintSelected.setColor(selectedColor);
        paintSelected.setStrokeWidth(5f);

        paintNormal = new Paint();
        paintNormal.setAntiAlias(true);
        paintNormal.setColor(normalColor);//设置画笔颜色
        paintNormal.setStrokeWidth(5f);//设置画笔粗细
    }

    /**
     * 关联 ViewPager
     */
    public void attachPager(ViewPager pager, int count) {
        // The caller's count is used as given rather than read from the pager's adapter, and it
        // drives both spacing and the modulo in the listener.
        this.count = count;
        //设置监听
        setupViewPagerListener(pager);
        postInvalidate();
    }

    /**
     * 关联ViewPager 内部获取item的数量
     */
    public void setViewPager(ViewPager viewPager) {
        // 获取要添加的页面总数
        this.count = viewPager.getAdapter().getCount();
        //设置监听
        setupViewPagerListener(viewPager);
        postInvalidate();
    }

    /**
     * Each call adds a new listener, so attaching the same pager twice leaves two listeners both
     * updating the offset.
     */
    private void setupViewPagerListener(ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //viewPager左右滑动 动画
            private int lastOffset = -1;

            @Override
            public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
                if (!animated || count <= 0) return;
                // Direction is judged from 10-pixel buckets of the scroll offset: forward only
                // when the bucket strictly grows, e.g. 25 px to 37 px gives 2 to 3. The first call
                // compares against -1, which falls in bucket 0.
                int lastOffsetMoreThanIndex = lastOffset / 10;
                int positionOffsetMoreThanIndex = positionOffsetPixels / 10;
                boolean isForward = lastOffsetMoreThanIndex <= positionOffsetMoreThanIndex && (lastOffset / 10) < positionOffsetMoreThanIndex;
                // index % count keeps the slot within 0..count-1 when the pager has more pages
                // than marks, e.g. index 7 with count 5 gives slot 2.
                updateOffset(ShapeIndicator.this, positionOffset, index % count, isForward);
                lastOffset = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int i) {
                // Runs only when animation is off; the mark then jumps straight to slot i % count
                // with no fractional offset.
                if (animated || count <= 0) return;
                updateOffset(ShapeIndicator.this, 0, i % count, false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 一共有多少个点
     */
    public int getCount() {
        return count;
    }

    /**
     * 两个点之间的距离
     */
    public float getDistance() {
        return distance;
    }

    /**
     * 正常的颜色
     */
    public int getNormalColor() {
        return normalColor;
    }

    /**
     * 偏移量
     */
    public float getOffset() {
        return offset;
    }

    /**
     * 正常的Paint
     */
    public Paint getPaintNormal() {
        return paintNormal;
    }


    /**
     * 选择的Paint
     */
    public Paint getPaintSelected() {
        return paintSelected;
    }

    /**
     * 半径
     */
    public float getRadius() {
        return radius;
    }

    /**
     * 高亮颜色
     */
    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * 高亮半径
     */
    public float getSelectedRadius() {
        return selectedRadius;
    }

    /**
     * 矩形的宽度
     */
    public float getSelectedWidth() {
        return selectedWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        // The renderer sets colors and stroke widths before drawing, and normal marks are drawn
        // first so the selected mark lies on top.
        renderer.setupPaints(paintSelected, paintNormal);
        canvas.save();
        // Moving the origin to the centre lets renderers lay marks out symmetrically around x=0,
        // y=0; integer division drops half a pixel on odd sizes.
        canvas.translate(width / 2, height / 2);
        renderer.drawNormal(canvas);
        renderer.drawSelected(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // e.g. width 300 with 5 marks gives distance 60, with any fraction dropped. This only runs
        // when the size changes, so a count set afterwards keeps the old spacing.
        if (mode == 1 && count > 0) {
            distance = (int) (w / count);
        }
    }
}
