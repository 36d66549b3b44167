// Stand-in replacement for the maker's anonymization library (ai.kyp.anonymization), holding only
// the members this agent calls.
package ai.kyp.anonymization.enums;

/**
 * Where a rule applies: recorded text or screenshots.
 */
public enum AnonymizationScope {
    TEXT,
    SCREENSHOT
}
