// Stand-in replacement for the maker's anonymization library (ai.kyp.anonymization), holding only
// the members this agent calls.
package ai.kyp.anonymization.rules;

import java.util.UUID;

import lombok.Value;

/**
 * How often the overruling rule overlapped the undercut rule on one function. Immutable, so
 * reading it from JSON needs a custom deserializer.
 */
@Value
public class RuleOverlap {
    UUID overrulingUuid;
    UUID undercutUuid;
    int noOfOverlaps;
}
