/*
 * A small working replacement for the pattern lock view library, which no registry here serves:
 * a 3 by 3 grid of dots. A touch stroke collects the dots it comes near, in order and each once, and
 * when the finger lifts hands them to the listener with a string of one character per cell
 * ('1' to '9', row by row).
 */
package com.amnix.materiallockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MaterialLockView extends View {
    private final List<Cell> pattern = new ArrayList<>();
    private final StringBuilder patternString = new StringBuilder();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener onPatternListener;

    public MaterialLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public static class Cell {
        final int row, column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    public static class OnPatternListener {
        public void onPatternDetected(List<Cell> pattern, String SimplePattern) {
        }
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    public void clearPattern() {
        pattern.clear();
        patternString.setLength(0);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                addCellAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                addCellAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                addCellAt(event.getX(), event.getY());
                if (!pattern.isEmpty() && onPatternListener != null) {
                    onPatternListener.onPatternDetected(new ArrayList<>(pattern), patternString.toString());
                }
                break;
        }
        return true;
    }

    private void addCellAt(float x, float y) {
        float cellWidth = getWidth() / 3f, cellHeight = getHeight() / 3f;
        int row = (int) (y / cellHeight), column = (int) (x / cellWidth);
        if (x < 0 || y < 0 || row > 2 || column > 2 || Math.hypot(x - (column + .5f) * cellWidth,
                y - (row + .5f) * cellHeight) > Math.min(cellWidth, cellHeight) / 4) {
            return;
        }
        char id = (char) ('1' + row * 3 + column);
        if (patternString.indexOf(String.valueOf(id)) < 0) {
            pattern.add(new Cell(row, column));
            patternString.append(id);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f, cellHeight = getHeight() / 3f;
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        for (int i = 1; i < pattern.size(); i++) {
            Cell from = pattern.get(i - 1), to = pattern.get(i);
            canvas.drawLine((from.column + .5f) * cellWidth, (from.row + .5f) * cellHeight,
                    (to.column + .5f) * cellWidth, (to.row + .5f) * cellHeight, paint);
        }
        for (int i = 0; i < 9; i++) {
            paint.setColor(patternString.indexOf(String.valueOf((char) ('1' + i))) < 0 ? Color.GRAY : Color.rgb(0x21, 0x96, 0xF3));
            canvas.drawCircle((i % 3 + .5f) * cellWidth, (i / 3 + .5f) * cellHeight, Math.min(cellWidth, cellHeight) / 6, paint);
        }
    }
}
