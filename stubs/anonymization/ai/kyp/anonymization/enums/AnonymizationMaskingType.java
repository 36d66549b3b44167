// Stand-in replacement for the maker's anonymization library (ai.kyp.anonymization), holding only
// the members this agent calls.
package ai.kyp.anonymization.enums;

/**
 * How a rule masks what it matches. The agent only compares these values.
 */
public enum AnonymizationMaskingType {
    MASK,
    HASH
}
