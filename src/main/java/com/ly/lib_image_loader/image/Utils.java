/*
 * Blurs a bitmap with a stack blur. A horizontal pass reads each row from pix and stores the
 * blurred red, green and blue values in separate arrays. A vertical pass then reads those arrays
 * column by column and writes the result back into pix, keeping each pixel's original alpha. Each
 * pass slides a ring buffer of div pixels along the line and updates running weighted sums at each
 * step instead of re-summing the window.
 */
package com.ly.lib_image_loader.image;

import android.graphics.Bitmap;

public class Utils {

    /**
     * 模糊图片的具体方法
     *
     * @param image        需要模糊的图片
     * @param blurRadius   模糊半径
     * @param recycleInput 是否直接在原始 Bitmap 上处理（否则先复制一份）
     * @return 模糊处理后的 Bitmap，半径小于 1 时返回 null
     */
    public static Bitmap doBlur(Bitmap image, int blurRadius, boolean recycleInput) {
        // copy(..., true) yields a mutable bitmap so the final setPixels can write to it; with
        // recycleInput true the caller's bitmap is overwritten and must itself be mutable.
        final Bitmap output = recycleInput ? image : image.copy(image.getConfig(), true);
        if (blurRadius < 1) return null;

        int width = output.getWidth();
        int height = output.getHeight();
        int[] pix = new int[width * height];
        output.getPixels(pix, 0, width, 0, 0, width, height);

        int wm = width - 1;
        int hm = height - 1;
        int wh = width * height;
        // Window width: for blurRadius 2, div is 5 pixels centred on the current one.
        int div = blurRadius + blurRadius + 1;

        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int rsum, gsum, bsum;
        int[] vmin = new int[Math.max(width, height)];

        // divSum is (radius+1)^2, the total of the triangle weights 1..radius+1..1; for radius 2
        // the weights are 1,2,3,2,1, summing to 9. dv maps any weighted sum (at most 255*divSum)
        // to its average by integer division, so each channel needs a lookup instead of a
        // division.
        int divSum = (div + 1) >> 1;
        divSum = divSum * divSum;
        int[] dv = new int[256 * divSum];
        for (int i = 0; i < dv.length; i++) {
            dv[i] = (i / divSum);
        }
        // Ring buffer holding the RGB of each pixel in the current window; stackPointer marks the
        // slot of the centre pixel.
        int[][] stack = new int[div][3];
        int stackSize = blurRadius + 1;
        int stackIndex;
        int stackPointer;
        int[] rStackIn;
        int[] rStackOut;

        int yw = 0;
        int yi = 0;
        for (int y = 0; y < height; y++) {
            rsum = gsum = bsum = 0;
            int rStackInSum = 0, gStackInSum = 0, bStackInSum = 0;
            int rStackOutSum = 0, gStackOutSum = 0, bStackOutSum = 0;
            // Primes the window for the row's first pixel: offsets left of column 0 repeat column
            // 0, offsets past wm repeat the last column, and each entry is weighted by stackSize -
            // |i|.
            for (int i = -blurRadius; i <= blurRadius; i++) {
                int p = pix[yi + Math.min(wm, Math.max(i, 0))];
                int[] stackInIndex = stack[i + blurRadius];
                stackInIndex[0] = (p & 0xff0000) >> 16;
                stackInIndex[1] = (p & 0x00ff00) >> 8;
                stackInIndex[2] = (p & 0x0000ff);
                int rStackIndex = stackSize - Math.abs(i);
                rsum += stackInIndex[0] * rStackIndex;
                gsum += stackInIndex[1] * rStackIndex;
                bsum += stackInIndex[2] * rStackIndex;
                // Pixels right of centre go into the in-sum, the centre and left side into the
                // out-sum; at each step the total drops by the out-sum and grows by the in-sum,
                // shifting every weight by one.
                if (i > 0) {
                    rStackInSum += stackInIndex[0];
                    gStackInSum += stackInIndex[1];
                    bStackInSum += stackInIndex[2];
                } else {
                    rStackOutSum += stackInIndex[0];
                    gStackOutSum += stackInIndex[1];
                    bStackOutSum += stackInIndex[2];
                }
            }
            stackPointer = blurRadius;

            for (int x = 0; x < width; x++) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];

                rsum -= rStackOutSum;
                gsum -= gStackOutSum;
                bsum -= bStackOutSum;

                // Slot of the pixel leaving the window (centre minus radius, wrapped); it is
                // reused for the pixel entering at x + radius + 1.
                stackIndex = (stackPointer - blurRadius + div) % div;
                rStackOut = stack[stackIndex];

                rStackOutSum -= rStackOut[0];
                gStackOutSum -= rStackOut[1];
                bStackOutSum -= rStackOut[2];

                // vmin depends only on x, so it is filled on the first row and reused for later
                // rows; the entering column is clamped to wm at the right edge.
                if (y == 0) {
                    vmin[x] = Math.min(x + blurRadius + 1, wm);
                }
                int p = pix[yw + vmin[x]];

                rStackOut[0] = (p & 0xff0000) >> 16;
                rStackOut[1] = (p & 0x00ff00) >> 8;
                rStackOut[2] = (p & 0x0000ff);

                rStackIn = rStackOut;

                rStackInSum += rStackIn[0];
                gStackInSum += rStackIn[1];
                bStackInSum += rStackIn[2];

                rsum += rStackInSum;
                gsum += gStackInSum;
                bsum += bStackInSum;

                // After the pointer advances, the new centre pixel moves from the in-sum to the
                // out-sum.
                stackPointer = (stackPointer + 1) % div;
                rStackIn = stack[stackPointer % div];

                rStackOutSum += rStackIn[0];
                gStackOutSum += rStackIn[1];
                bStackOutSum += rStackIn[2];

                rStackInSum -= rStackIn[0];
                gStackInSum -= rStackIn[1];
                bStackInSum -= rStackIn[2];

                yi++;
            }
            yw += width;
        }
        for (int x = 0; x < width; x++) {
            rsum = gsum = bsum = 0;
            int rStackInSum = 0, gStackInSum = 0, bStackInSum = 0;
            int rStackOutSum = 0, gStackOutSum = 0, bStackOutSum = 0;
            // The vertical pass reads the horizontally blurred r, g, b arrays. yp starts radius
            // rows above the top, Math.max clamps those rows to row 0, and the y < hm check stops
            // yp at the last row.
            int yp = -blurRadius * width;
            for (int y = -blurRadius; y <= blurRadius; y++) {
                int stackInIndex = Math.max(0, yp) + x;
                rStackIn = stack[y + blurRadius];
                rStackIn[0] = r[stackInIndex];
                rStackIn[1] = g[stackInIndex];
                rStackIn[2] = b[stackInIndex];

                int rStackIndex = stackSize - Math.abs(y);
                rsum += r[stackInIndex] * rStackIndex;
                gsum += g[stackInIndex] * rStackIndex;
                bsum += b[stackInIndex] * rStackIndex;
                if (y > 0) {
                    rStackInSum += rStackIn[0];
                    gStackInSum += rStackIn[1];
                    bStackInSum += rStackIn[2];
                } else {
                    rStackOutSum += rStackIn[0];
                    gStackOutSum += rStackIn[1];
                    bStackOutSum += rStackIn[2];
                }
                if (y < hm) {
                    yp += width;
                }
            }
            stackPointer = blurRadius;
            yi = x;

            for (int y = 0; y < height; y++) {
                // Alpha comes from the original pixel; only the colour channels are replaced.
                pix[yi] = (pix[yi] & 0xff000000) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];

                rsum -= rStackOutSum;
                gsum -= gStackOutSum;
                bsum -= bStackOutSum;

                stackIndex = (stackPointer - blurRadius + div) % div;
                rStackOut = stack[stackIndex];

                rStackOutSum -= rStackOut[0];
                gStackOutSum -= rStackOut[1];
                bStackOutSum -= rStackOut[2];

                if (x == 0) {
                    // Stores the row offset (row times width) of the entering pixel, clamped to
                    // the last row, filled once while x is 0.
                    vmin[y] = Math.min(y + stackSize, hm) * width;
                }
                int p = x + vmin[y];

                rStackOut[0] = r[p];
                rStackOut[1] = g[p];
                rStackOut[2] = b[p];

                rStackIn = rStackOut;

                rStackInSum += rStackIn[0];
                gStackInSum += rStackIn[1];
                bStackInSum += rStackIn[2];

                rsum += rStackInSum;
                gsum += gStackInSum;
                bsum += bStackInSum;

                stackPointer = (stackPointer + 1) % div;
                rStackIn = stack[stackPointer];

                rStackOutSum += rStackIn[0];
                gStackOutSum += rStackIn[1];
                bStackOutSum += rStackIn[2];

                rStackInSum -= rStackIn[0];
                gStackInSum -= rStackIn[1];
                bStackInSum -= rStackIn[2];

                yi += width;
            }
        }

        // pix now holds the result of both passes; setPixels copies it into output in one call.
        output.setPixels(pix, 0, width, 0, 0, width, height);
        return output;
    }

}
