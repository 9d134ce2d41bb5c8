/*
 * Blurs a bitmap with a stack blur, a two-pass filter whose weights rise linearly toward the
 * centre pixel, so the cost per pixel does not grow with the radius. The first pass blurs each row
 * into separate red, green and blue arrays. The second pass blurs each column of those arrays back
 * into the pixel array, which is written into a mutable copy, leaving the input bitmap's pixels
 * unchanged.
 */
package com.zenlanor.cma.clauncher.theme;

import android.graphics.Bitmap;

public final class StackBlur {
	public static Bitmap blur(Bitmap sentBitmap, int radius) {
        float alpha = 1.0F;
        // The scale factor is 1, so the size is kept; the copy below is what makes the pixels
        // writable, since setPixels needs a mutable bitmap.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(sentBitmap, Math.round(sentBitmap.getWidth() * alpha), Math.round(sentBitmap.getHeight() * alpha), false);
        Bitmap paramBitmap = scaledBitmap.copy(scaledBitmap.getConfig(), true);
        Bitmap bitmap = null;
        // A radius below 1 skips all work and returns null rather than the copy, so callers must
        // handle a null result.
        if (radius >= 1) {
            int width = paramBitmap.getWidth();
            int height = paramBitmap.getHeight();
            int[] pixels = new int[width * height];
            paramBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int widthMinus1 = width - 1;
            int heightMinus1 = height - 1;
            int pixelCount = width * height;
            int div = radius + radius + 1;
            int[] rs = new int[pixelCount];
            int[] gs = new int[pixelCount];
            int[] bs = new int[pixelCount];
            int[] xs = new int[Math.max(width, height)];
            // dv equals (radius + 1) squared, the sum of all stack weights; for radius 2 the
            // weights are 1,2,3,2,1, div is 5 and dv is 9.
            int dv = (div + 1 >> 1) * (div + 1 >> 1);
            // dvTable[sum] gives sum / dv, the weighted average, for every sum up to 255 * dv, so
            // the inner loops avoid an integer divide per channel.
            int[] dvTable = new int[dv * 256];
            for (int index = 0; index < dv * 256; index++) {
                dvTable[index] = index / dv;
            }
            // Circular buffer of the div samples currently in the window, each holding red, green
            // and blue; it is reused for every row and column.
            int[][] stacks = new int[div][3];
            int r1 = radius + 1;
            int yw = 0;
            int yi = 0;
            // Horizontal pass: blur each row into rs/gs/bs using a sliding weighted stack.
            for (int y = 0; y < height; y++) {
                int rinsum = 0;
                int ginsum = 0;
                int binsum = 0;
                int routsum = 0;
                int goutsum = 0;
                int boutsum = 0;
                int rsum = 0;
                int gsum = 0;
                int bsum = 0;
                // Primes the window for pixel 0: samples left of the row start are clamped to the
                // first pixel, and each adds its value times weight radius + 1 - |k| to the sum.
                // The left half including the centre goes into outsum, the right half into insum.
                for (int k = -radius; k <= radius; k++) {
                    int pixel = pixels[yi + Math.min(widthMinus1, Math.max(k, 0))];
                    int[] stack = stacks[k + radius];
                    stack[0] = (pixel & 16711680) >> 16;
                    stack[1] = (pixel & 65280) >> 8;
                    stack[2] = pixel & 255;
                    int weight = r1 - Math.abs(k);
                    rsum += stack[0] * weight;
                    gsum += stack[1] * weight;
                    bsum += stack[2] * weight;
                    if (k > 0) {
                        rinsum += stack[0];
                        ginsum += stack[1];
                        binsum += stack[2];
                    } else {
                        routsum += stack[0];
                        goutsum += stack[1];
                        boutsum += stack[2];
                    }
                }
                int stackpointer = radius;
                // Each step subtracts outsum, since every sample moves one weight step. The oldest
                // sample leaves outsum and is overwritten by the pixel at x + radius + 1, clamped
                // to the last column, which joins insum and the sum. The new centre then moves
                // from insum to outsum.
                for (int x = 0; x < width; x++) {
                    rs[yi] = dvTable[rsum];
                    gs[yi] = dvTable[gsum];
                    bs[yi] = dvTable[bsum];
                    rsum -= routsum;
                    gsum -= goutsum;
                    bsum -= boutsum;
                    int[] stack = stacks[(stackpointer - radius + div) % div];
                    routsum -= stack[0];
                    goutsum -= stack[1];
                    boutsum -= stack[2];
                    // Incoming column offsets are the same for every row, so they are cached in xs
                    // during the first row only.
                    if (y == 0) {
                        xs[x] = Math.min(x + radius + 1, widthMinus1);
                    }
                    int p = pixels[yw + xs[x]];
                    stack[0] = (p & 16711680) >> 16;
                    stack[1] = (p & 65280) >> 8;
                    stack[2] = p & 255;
                    rinsum += stack[0];
                    ginsum += stack[1];
                    binsum += stack[2];
                    rsum += rinsum;
                    gsum += ginsum;
                    bsum += binsum;
                    stackpointer++;
                    stackpointer %= div;
                    int[] nextStack = stacks[stackpointer % div];
                    routsum += nextStack[0];
                    goutsum += nextStack[1];
                    boutsum += nextStack[2];
                    rinsum -= nextStack[0];
                    ginsum -= nextStack[1];
                    binsum -= nextStack[2];
                    yi++;
                }
                yw += width;
            }
            // Vertical pass: blur each column of rs/gs/bs back into the pixels, keeping alpha.
            for (int x = 0; x < width; x++) {
                int rinsum = 0;
                int ginsum = 0;
                int binsum = 0;
                int routsum = 0;
                int goutsum = 0;
                int boutsum = 0;
                int rsum = 0;
                int gsum = 0;
                int bsum = 0;
                // yp starts radius rows above the top; Math.max(0, yp) clamps those samples to row
                // 0, the same edge replication as the horizontal pass.
                int yp = -radius * width;
                for (int k = -radius; k <= radius; k++) {
                    int index = Math.max(0, yp) + x;
                    int[] stack = stacks[k + radius];
                    stack[0] = rs[index];
                    stack[1] = gs[index];
                    stack[2] = bs[index];
                    int weight = r1 - Math.abs(k);
                    rsum += rs[index] * weight;
                    gsum += gs[index] * weight;
                    bsum += bs[index] * weight;
                    if (k > 0) {
                        rinsum += stack[0];
                        ginsum += stack[1];
                        binsum += stack[2];
                    } else {
                        routsum += stack[0];
                        goutsum += stack[1];
                        boutsum += stack[2];
                    }
                    if (k < heightMinus1) {
                        yp += width;
                    }
                }
                int offset = x;
                int stackpointer = radius;
                for (int y = 0; y < height; y++) {
                    pixels[offset] = -16777216 & pixels[offset] | dvTable[rsum] << 16 | dvTable[gsum] << 8 | dvTable[bsum];
                    rsum -= routsum;
                    gsum -= goutsum;
                    bsum -= boutsum;
                    int[] stack = stacks[(stackpointer - radius + div) % div];
                    routsum -= stack[0];
                    goutsum -= stack[1];
                    boutsum -= stack[2];
                    if (x == 0) {
                        // xs is reused here to hold the start offset of incoming row y + radius +
                        // 1, clamped to the last row; its size is the larger dimension so both
                        // passes fit.
                        xs[y] = Math.min(y + r1, heightMinus1) * width;
                    }
                    int p = xs[y] + x;
                    stack[0] = rs[p];
                    stack[1] = gs[p];
                    stack[2] = bs[p];
                    rinsum += stack[0];
                    ginsum += stack[1];
                    binsum += stack[2];
                    rsum += rinsum;
                    gsum += ginsum;
                    bsum += binsum;
                    stackpointer++;
                    stackpointer %= div;
                    int[] nextStack = stacks[stackpointer];
                    routsum += nextStack[0];
                    goutsum += nextStack[1];
                    boutsum += nextStack[2];
                    rinsum -= nextStack[0];
                    ginsum -= nextStack[1];
                    binsum -= nextStack[2];
                    offset += width;
                }
            }
            paramBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return paramBitmap;
        }
        return bitmap;
    }
}
