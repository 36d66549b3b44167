// Stand-in replacement for the maker's anonymization library (ai.kyp.anonymization), holding only
// the members this agent calls.
package ai.kyp.anonymization.screenshots.ocr;

import lombok.Data;

/**
 * One word read by OCR, with its box in pixels of the image.
 */
@Data
public class OcrWord {
    private String text;
    private int left;
    private int top;
    private int width;
    private int height;
}
