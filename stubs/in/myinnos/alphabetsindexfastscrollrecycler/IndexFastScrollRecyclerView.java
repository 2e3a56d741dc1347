// Stand-in for in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView (the library is not served
// here): a RecyclerView with an index bar at its right edge. The bar lists the sections of the adapter's
// SectionIndexer; touching a letter scrolls to that section and shows the letter in a preview box.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float previewAlpha = 0.4f;
    private int currentSection = -1;

    public IndexFastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Only RecyclerView reads attrs here: this stub ignores the library's own XML attributes
        // for the index bar and preview, such as text size and bar width, and fixes those sizes in
        // code.
        super(context, attrs);
        barPaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        previewPaint.setColor(Color.BLACK);
        previewTextPaint.setColor(Color.WHITE);
        previewTextPaint.setTextSize(50 * density);
        previewTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexBarColor(@ColorRes int color) {
        barPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setIndexBarStrokeColor(String color) {
        strokePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setIndexBarTextColor(@ColorRes int color) {
        textPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setPreviewColor(@ColorRes int color) {
        previewPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setPreviewTextColor(@ColorRes int color) {
        previewTextPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /** The preview box's opacity, from 0 (clear) to 1 (solid). */
    public void setPreviewTransparentValue(float value) {
        previewAlpha = value;
        invalidate();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        float margin = 4 * density;
        bar.set(getWidth() - 24 * density - margin, margin, getWidth() - margin, getHeight() - margin);
        canvas.drawRoundRect(bar, 5 * density, 5 * density, barPaint);
        canvas.drawRoundRect(bar, 5 * density, 5 * density, strokePaint);
        float step = bar.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            float baseline = bar.top + step * i + (step - textPaint.ascent() - textPaint.descent()) / 2;
            canvas.drawText(String.valueOf(sections[i]), bar.centerX(), baseline, textPaint);
        }
        if (currentSection >= 0 && currentSection < sections.length) {
            float size = 80 * density;
            RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                    (getWidth() + size) / 2, (getHeight() + size) / 2);
            int solidAlpha = previewPaint.getAlpha();
            previewPaint.setAlpha(Math.round(Math.max(0f, Math.min(1f, previewAlpha)) * 255));
            canvas.drawRoundRect(box, 5 * density, 5 * density, previewPaint);
            previewPaint.setAlpha(solidAlpha);
            float baseline = box.centerY() - (previewTextPaint.ascent() + previewTextPaint.descent()) / 2;
            canvas.drawText(String.valueOf(sections[currentSection]), box.centerX(), baseline, previewTextPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return (event.getActionMasked() == MotionEvent.ACTION_DOWN && inBar(event)) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!inBar(event)) {
                    break;
                }
                scrollToSection(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSection < 0) {
                    break;
                }
                scrollToSection(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentSection < 0) {
                    break;
                }
                currentSection = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        Object[] sections = adapter instanceof SectionIndexer ? ((SectionIndexer) adapter).getSections() : null;
        return sections != null ? sections : new Object[0];
    }

    private boolean inBar(MotionEvent event) {
        return sections().length > 0 && bar.contains(event.getX(), event.getY());
    }

    private void scrollToSection(float y) {
        int count = sections().length;
        if (count == 0) {
            return;
        }
        currentSection = Math.max(0, Math.min(count - 1, (int) ((y - bar.top) / bar.height() * count)));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(currentSection);
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
        invalidate();
    }
}
