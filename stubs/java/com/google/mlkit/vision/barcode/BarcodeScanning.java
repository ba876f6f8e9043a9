// Stand-in for ML Kit Barcode Scanning (not served here): decodes an InputImage's bitmap with ZXing.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * process() decodes at once and returns a completed Task: every code found (an empty list when
 * there is none, as ML Kit does), or a failed Task when the image holds no pixels to read.
 */
public final class BarcodeScanning {
    private BarcodeScanning() {}

    public static BarcodeScanner getClient() {
        return BarcodeScanning::scan;
    }

    private static Task<List<Barcode>> scan(InputImage image) {
        LuminanceSource source;
        try {
            source = luminance(image);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        if (source == null) {
            return Tasks.forException(new IllegalArgumentException("The image has no readable pixels"));
        }
        Set<String> values = new LinkedHashSet<>();
        decode(source, values);
        List<Barcode> barcodes = new ArrayList<>();
        for (String value : values) barcodes.add(new Barcode(value));
        return Tasks.forResult(Collections.unmodifiableList(barcodes));
    }

    private static void decode(LuminanceSource source, Set<String> into) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        GenericMultipleBarcodeReader reader = new GenericMultipleBarcodeReader(new MultiFormatReader());
        for (BinaryBitmap bitmap : new BinaryBitmap[] {
                new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source))}) {
            try {
                for (Result result : reader.decodeMultiple(bitmap, hints)) into.add(result.getText());
                return;
            } catch (ReaderException notFound) {
                // try the next binarizer
            }
        }
    }

    /** The app passes bitmaps (InputImage.fromBitmap); null for any other image. */
    private static LuminanceSource luminance(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        return null;
    }
}
