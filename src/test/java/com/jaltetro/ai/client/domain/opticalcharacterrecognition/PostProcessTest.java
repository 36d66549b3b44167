/*
 * Checks how PostProcess.convertToStringWithDirection orders OCR words into text. Lines are joined
 * with a newline and words within a line with a space, and the flag chooses horizontal or vertical
 * reading.
 */
package com.jaltetro.ai.client.domain.opticalcharacterrecognition;

import ai.kyp.anonymization.screenshots.ocr.OcrWord;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PostProcessTest {

    @Test
    void horizontalTextReadsLinesTopToBottomAndWordsLeftToRight() {
        // The words arrive shuffled. "Hello" (top 10) and "world" (top 12) are 2 px apart, so they
        // form one line, and "second" (60) with "line" (62) form the line below it.
        List<OcrWord> words = List.of(word("line", 90, 62), word("world", 90, 12), word("second", 0, 60), word("Hello", 0, 10));

        assertEquals("Hello world\nsecond line", PostProcess.convertToStringWithDirection(words, false));
    }

    @Test
    void verticalTextReadsColumnsLeftToRightAndWordsTopToBottom() {
        // "top" (left 0) and "bottom" (left 4) differ by 4 px, so they share the first column;
        // "next" at left 100 starts a second one.
        List<OcrWord> words = List.of(word("next", 100, 0), word("bottom", 4, 50), word("top", 0, 0));

        assertEquals("top bottom\nnext", PostProcess.convertToStringWithDirection(words, true));
    }

    /**
     * Every word is 80×20, so only the left and top positions set the order.
     */
    private static OcrWord word(String text, int left, int top) {
        OcrWord word = new OcrWord();
        word.setText(text);
        word.setLeft(left);
        word.setTop(top);
        word.setWidth(80);
        word.setHeight(20);
        return word;
    }
}
