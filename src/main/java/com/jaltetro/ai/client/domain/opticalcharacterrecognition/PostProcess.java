package com.jaltetro.ai.client.domain.opticalcharacterrecognition;

import ai.kyp.anonymization.screenshots.ocr.OcrWord;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

/**
 * Turns OCR words into text in reading order.
 */
public class PostProcess {

    /**
     * Horizontal text gives one line per row, top to bottom, with words left to right. Vertical
     * text gives one line per column, left to right, with words top to bottom. A word joins the
     * current row (column) when its centre lies within the extent of the row's first word.
     */
    public static String convertToStringWithDirection(List<OcrWord> words, boolean isVertical) {
        if (isVertical) {
            return toText(words, OcrWord::getLeft, OcrWord::getWidth, OcrWord::getTop);
        }
        return toText(words, OcrWord::getTop, OcrWord::getHeight, OcrWord::getLeft);
    }

    private static String toText(List<OcrWord> words, ToIntFunction<OcrWord> start, ToIntFunction<OcrWord> size,
                                 ToIntFunction<OcrWord> order) {
        List<OcrWord> sorted = new ArrayList<>(words);
        sorted.sort(Comparator.comparingInt(start));
        List<List<OcrWord>> lines = new ArrayList<>();
        List<OcrWord> line = new ArrayList<>();
        for (OcrWord word : sorted) {
            if (!line.isEmpty()) {
                OcrWord first = line.get(0);
                int centre = start.applyAsInt(word) + size.applyAsInt(word) / 2;
                if (centre > start.applyAsInt(first) + size.applyAsInt(first)) {
                    lines.add(line);
                    line = new ArrayList<>();
                }
            }
            line.add(word);
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines.stream()
                .map(l -> l.stream()
                        .sorted(Comparator.comparingInt(order))
                        .map(OcrWord::getText)
                        .collect(Collectors.joining(" ")))
                .collect(Collectors.joining("\n"));
    }

    private PostProcess() {
    }
}
