/*
 * A draggable circular view that shows a magnified copy of a bitmap at the view's own position.
 * The constructor copies sizes, scales and colours from a Builder and sets the diameter to the
 * smaller side. onDraw paints a white disc, then the scaled bitmap through a shader whose matrix
 * follows the view's x and y, then a translucent tint. Touch moves change x and y and redraw, so
 * the magnified area follows the drag.
 */
package com.zalrobex.amplifier;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class MagnifierView extends View {
    public Bitmap bitmap;
    public BitmapShader shader;
    //view所在的activity
    public Activity activity;

    //按下时 控件的 x坐标
    public float startX = 0;
    //按下时 控件的 y坐标
    public float startY = 0;
    //按下时 触摸点的 屏幕 x坐标
    public float touchOffsetX = 0;
    //按下时 触摸点的 屏幕 y坐标
    public float touchOffsetY = 0;

    public int height;
    public int width;
    //圆的直径
    public float diameter;
    //x方向的放大倍数
    public float scaleX;
    //y方向的放大倍数
    public float scaleY;
    //圆形遮罩颜色
    public String borderColor;

    //圆形遮罩的透明度
    public int alpha;
    public int offsetX;
    public int offsetY;
    //待放大的内容，所在的view
    public ViewGroup parentView;

    public MagnifierView(Builder builder, Context context) {
        super(context);
        // The context must be an Activity, or this cast throws; the Activity also supplies the
        // content view used as the default parent.
        this.activity = (Activity) context;
        //parentView默认放大的是 整个activity界面
        this.parentView = builder.parent == null ? (ViewGroup) activity.findViewById(android.R.id.content) : builder.parent;

        this.height = builder.height;
        this.width = builder.width;

        this.scaleX = builder.scaleX;
        this.scaleY = builder.scaleY;

        this.borderColor = builder.borderColor;
        this.alpha = builder.alpha;

        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;

        this.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // The diameter is the smaller side, so the circle fits both dimensions: 300 wide by 400
        // high gives 300.
        this.diameter = this.height > this.width ? this.width : this.height;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until bitmap is set, and shader must be set along with it because its
        // matrix is updated below.
        if (bitmap != null) {
            // 绘制圆形背景
            Paint bgPaint = new Paint();
            bgPaint.setAntiAlias(true);
            bgPaint.setColor(Color.parseColor("#ffffff"));
            canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, bgPaint);

            // 绘制图片
            Paint imgPaint = new Paint();
            imgPaint.setAntiAlias(true);
            imgPaint.setShader(shader);
            //设置图片显示区域（即要放大的区域）
            Matrix matrix = new Matrix();
            //按倍数放大
            matrix.setScale(scaleX, scaleY);
            // Shifts the image so the bitmap point under the view's center lands at the circle's
            // center. With x 100, diameter 300 and scale 1.5, the shift is -(150 + 75) = -225, and
            // local x 150 maps back to bitmap x (150 + 225) / 1.5 = 250 = 100 + 150.
            matrix.postTranslate(-(getX() * scaleX + (scaleX - 1) * diameter / 2), -(getY() * scaleY + (scaleY - 1) * diameter / 2));

            shader.setLocalMatrix(matrix);
            canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, imgPaint);

            // 绘制半透明圆形遮罩
            Paint borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(Color.parseColor(borderColor));
            // Alpha is set after setColor because setColor replaces it with the colour's own
            // alpha; the default of 32 out of 255 keeps the tint faint.
            borderPaint.setAlpha(alpha);
            canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, borderPaint);

        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.startX = this.getX();
                startY = getY();
                touchOffsetX = event.getRawX();
                touchOffsetY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The new position is the start position plus the finger's raw screen movement:
                // start x 100, pressed at raw 400 and moved to raw 450, gives x 150.
                this.setX(event.getRawX() - touchOffsetX + this.startX);
                this.setY(event.getRawY() - touchOffsetY + this.startY);
                // A redraw is needed because the shader matrix depends on the new x and y.
                this.invalidate();
                break;
        }
        return true; //若返回 false, ACTION_MOVE 和其后的事件 不会被调用到
    }

    /**
     * 建造者模式
     */
    public static class Builder {
        public ViewGroup parent = null;
        public Context context;
        public int offsetX = 0;
        public int offsetY = 0;
        /**
         * By default the view is 300 by 300, magnifies 1.5 times and has a faint red tint.
         */
        public int width = 300;
        public int height = 300;
        public float scaleX = 1.5f;
        public float scaleY = 1.5f;
        public String borderColor = "#ff0000";
        public int alpha = 32;


        public Builder(Context context) {
            this.context = context;
        }
    }

    public ViewTreeObserver layoutObserver = null;
}
