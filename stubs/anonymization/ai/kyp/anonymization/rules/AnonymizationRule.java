// Stand-in replacement for the maker's anonymization library (ai.kyp.anonymization), holding only
// the members this agent calls.
package ai.kyp.anonymization.rules;

import ai.kyp.anonymization.enums.AnonymizationMaskingType;

public interface AnonymizationRule {

    AnonymizationMaskingType getMaskingType();
}
