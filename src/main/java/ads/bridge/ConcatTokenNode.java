/*
 * Builds an EvalException whose text joins two values, with their order and kind name chosen by a
 * variant code.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConcatTokenNode extends EvalException {
	public final int variant;

	public ConcatTokenNode(ApiRequest request, ExecutionContext errorInfo, String subjectValue, String receiverValue,
			int variant) {
		// The message is built before the super call, because a constructor cannot run statements
		// before super; the last argument passed is null.
		super(request, errorInfo, buildValue(subjectValue, receiverValue, variant), null);
		this.variant = variant;
	}

	@Override
	public final String getKindName() {
		// Variant 0 has its own kind name. Variant 1 and every other value share the second name.
		switch (variant) {
			case 0:
				return StringFog.decrypt("", "");
			case 1:
			default:
				return StringFog.decrypt("", "");
		}
	}

	// Variant 1 starts with the subject value, every other variant with the receiver value
	private static String buildValue(String subjectValue, String receiverValue, int variant) {
		StringBuilder sb = new StringBuilder();
		// For variant 1 the subject value goes first and the receiver value second. In the default
		// branch the receiver value goes first, followed by the subject value and a closing part.
		switch (variant) {
			case 1:
				TextJoiner.appendPart("", "", sb, subjectValue);
				return TextJoiner.appendPartAndBuild("", "", sb, receiverValue);
			default:
				sb.append(receiverValue);
				TextJoiner.appendPart("", "", sb, subjectValue);
				return TextJoiner.finishWithPart("", "", sb);
		}
	}
}
