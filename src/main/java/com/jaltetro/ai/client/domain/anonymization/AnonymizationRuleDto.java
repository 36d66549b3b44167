/*
 * Carries one anonymization rule as a Lombok data object that also serves as an AnonymizationRule,
 * with the JSON key "scope" filling the scopes list. The builder's @Singular lets callers add
 * scopes one at a time.
 */
package com.jaltetro.ai.client.domain.anonymization;

import ai.kyp.anonymization.enums.AnonymizationMaskingType;
import ai.kyp.anonymization.enums.AnonymizationScope;
import ai.kyp.anonymization.rules.AnonymizationRule;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@EqualsAndHashCode
@ToString
public class AnonymizationRuleDto implements Serializable, AnonymizationRule {

	private static final long serialVersionUID = -937484605379463866L;

	UUID uuid;
	AnonymizationMaskingType maskingType;
	Integer priorityNumber;
	@JsonProperty("scope")
	@Singular
	List<AnonymizationScope> scopes;
	String regex;
	boolean applyToAllNeutral;
	boolean applyToAllProductive;
	List<String> applyToApplications;
	String bannedWordsDictionary;

	/**
	 * Derives the id from the low 64 bits of uuid, so uuid must be set first. Two UUIDs that share
	 * those bits give the same id.
	 */
	public Long getId() {
		return this.uuid.getLeastSignificantBits();
	}

	public String getRuleName() {
		return "";
	}

	public List<UUID> getUnitUuids() {
		return List.of();
	}

	/**
	 * True only for a non-null name with a non-whitespace character, so both "" and "  " give
	 * false.
	 */
	public boolean hasLinkedDictionary() {
		return getBannedWordsDictionary() != null && !getBannedWordsDictionary().isBlank();
	}

	/**
	 * The argument must be non-null. Enum constants are compared by identity.
	 */
	public boolean hasSameMaskingType(AnonymizationRule anonymizationRule) {
		return anonymizationRule.getMaskingType() == this.maskingType;
	}

}
