/*
 * Bundles many unrelated callback and factory roles into one class, whose constructor `kind` only
 * changes how `matches` tests reflected fields. The companion holds stateless helpers: a
 * piecewise-linear curve lookup, a ViewModelProvider builder, typeface creation and packed float
 * pairs for a `CurveSegment`. The instance methods log profile-installer results, build a
 * `DefaultOpenHelper` from a `HelperConfig`, map a font weight to a family variant, and pick
 * between remote and local module versions. Most view and web-view event callbacks, and
 * `shutdown`, do nothing.
 */
package ads.bridge

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.checks.Check
import app.cronet.ModuleSelection
import app.cronet.ModuleVersions
import app.db.HelperConfig
import app.db.HelperFactory
import app.db.OpenHelper
import app.dbimpl.DefaultOpenHelper
import font.FontLoader
import app.font.FontName
import font.FontWeight
import app.font.TypefaceProvider
import app.graphics.CurveSegment
import app.profile.ResultCallback
import app.style.TypefaceStyles
import app.support.Feature
import app.tasks.TaskRunner
import app.viewmodel.DefaultViewModelFactory
import org.json.JSONObject
import java.util.Arrays

class CallbackHandler(
	kind: Int,
) : Filter, ResultCallback, ViewEventListener, Feature, TypefaceProvider, FontLoader, HelperFactory, B1.b_2, TaskRunner, Check {
	companion object {
		@JvmStatic
		fun interpolateCurve(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
			val abs = Math.abs(value)
			val signum = Math.signum(value)
			val binarySearch = Arrays.binarySearch(inputs, abs)
			return if (binarySearch >= 0) {
				signum * outputs[binarySearch]
			} else {
				val index = -(binarySearch + 1)
				// True when |value| is past the last input. With inputs [1,2], outputs [10,30] and
				// value 4, the insertion point is 2 and 1 >= 1, giving 30/2*4 = 60.
				if (index - 1 >= inputs.size - 1) {
					// Beyond the last point: extrapolate linearly through the origin
					val lastInput = inputs[inputs.size - 1]
					val lastOutput = outputs[inputs.size - 1]
					if (lastInput == 0.0f) {
						0.0f
					} else {
						lastOutput / lastInput * value
					}
				} else {
					val startX: Float
					val endX: Float
					val startY: Float
					val endY: Float
					// Below the first input, interpolation starts from the origin. For example,
					// 0.5 with the points above gives (0,0) to (1,10), which is 5.
					if (index - 1 == -1) {
						startX = 0.0f
						endX = inputs[0]
						startY = 0.0f
						endY = outputs[0]
					} else {
						startX = inputs[index - 1]
						endX = inputs[index]
						startY = outputs[index - 1]
						endY = outputs[index]
					}
					val fraction: Float
					// Equal x values come from duplicate inputs and would divide by zero, so the
					// start output is used.
					if (startX == endX) {
						fraction = 0.0f
					} else {
						fraction = Math.max(0.0f, Math.min(1.0f, (abs - startX) / (endX - startX)))
					}
					return ((endY - startY) * fraction + startY) * signum
				}
			}
		}

		@JvmStatic
		fun createViewModelProvider(
			owner: ViewModelStoreOwner,
			factory: ViewModelProvider.Factory?,
			mask: Int,
		): ViewModelProvider {
			var factory = factory
			// Bit 2 of the mask asks for the owner's default factory
			if ((mask and 2) != 0) {
				factory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else DefaultViewModelFactory.INSTANCE
			}
			val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
			return ViewModelProvider(owner.viewModelStore, factory!!, extras)
		}

		/**
		 * Creates a [Typeface] for the given [name], [fontWeight] and [fontStyle].
		 */
		@JvmStatic
		fun createTypeface(
			name: String?,
			fontWeight: FontWeight,
			fontStyle: Int,
		): Typeface = when {
			// Only the plain case of no name, normal weight and style 0 skips style conversion.
			fontStyle == 0 && fontWeight == FontWeight.NORMAL && (name == null || name.length == 0) -> Typeface.DEFAULT
			else -> {
				val style = TypefaceStyles.toStyle(fontWeight, fontStyle)
				// Without a name, use the default typeface for that style
				if (name == null || name.length == 0) Typeface.defaultFromStyle(style)
				else Typeface.create(name, style)
			}
		}

		/**
		 * @param points points of the segment
		 * @return [CurveSegment] holding [points] and two packed float pairs: (0f, 0f) and (0f, [Float.POSITIVE_INFINITY])
		 */
		@JvmStatic
		fun createSegments(points: List<*>): CurveSegment {
			// Each value packs two floats' raw bits, the first in the high 32 bits and the second
			// in the low 32; the mask keeps the low float from sign-extending into the high half.
			val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
			val end = (0.0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
			return CurveSegment(points, start, end)
		}
	}

	val kind: Int

	init {
		this.kind = kind
	}

	/**
	 * Kind 0 matches fields whose current value is a String. Any other kind matches fields
	 * declared exactly as WebViewClient, since class equality excludes subclasses. A member that
	 * is not a ReflectedField throws ClassCastException.
	 */
	override fun matches(member: ReflectedMember): Boolean {
		return when (kind) {
			0 -> (member as ReflectedField).readValue() is String
			else -> WebViewClient::class.java == (member as ReflectedField).field.type
		}
	}

	override fun isEnabled(): Boolean {
		return true
	}

	private fun logResult(diagnosticCode: Int, data: Any?) {
		// Code 9 and any unlisted code log an empty message.
		val diagnosticName = when (diagnosticCode) {
			1 -> "RESULT_INSTALL_SUCCESS"
			2 -> "RESULT_ALREADY_INSTALLED"
			3 -> "RESULT_UNSUPPORTED_ART_VERSION"
			4 -> "RESULT_NOT_WRITABLE"
			5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
			6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
			7 -> "RESULT_IO_EXCEPTION"
			8 -> "RESULT_PARSE_EXCEPTION"
			10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
			11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
			else -> ""
		}

		// Failure results carry a Throwable as their data
		if (diagnosticCode == 6 || diagnosticCode == 7 || diagnosticCode == 8) {
			// The cast throws if a failure result arrives with data that is neither null nor a
			// Throwable.
			Log.e("ProfileInstaller", diagnosticName, data as Throwable?)
		} else {
			Log.d("ProfileInstaller", diagnosticName)
		}
	}

	override fun onProfileCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
	}

	override fun onFinished(code: Int, data: Any?) {
		return logResult(code, data)
	}

	/**
	 * Copies each config field straight into a new helper, so the helper keeps the config's
	 * no-backup and data-loss-recovery choices.
	 */
	override fun create(config: HelperConfig): OpenHelper {
		return DefaultOpenHelper(
			config.context,
			config.name,
			config.callback,
			config.useNoBackupDirectory,
			config.allowDataLossOnRecovery,
		)
	}

	override fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface {
		return createTypeface(null, fontWeight, fontStyle)
	}

	/**
	 * Weight is bucketed by hundreds, so 300 gives "<family>-light", 500 gives "-medium" and 700
	 * gives the bare family name. The variant is kept only when it differs from both the default
	 * typeface for that style and the unnamed typeface; otherwise the bare family name is used.
	 */
	override fun createNamed(name: FontName, fontWeight: FontWeight, fontStyle: Int): Typeface? {
		// Map the weight bucket to the requested family's system font of that weight
		val supportedFontLabel = when (fontWeight.weight / 100) {
			0, 1 -> "${name.name}-thin"
			2, 3 -> "${name.name}-light"
			4 -> name.name
			5 -> "${name.name}-medium"
			6, 7 -> name.name
			in 8..10 -> "${name.name}-black"
			else -> name.name
		}

		val fallbackTypeface = if (supportedFontLabel.isNotEmpty()) {
			val requestedTypeface = createTypeface(supportedFontLabel, fontWeight, fontStyle)

			// Reject a result that is just the platform default for this style
			if (requestedTypeface == Typeface.create(
					Typeface.DEFAULT,
					TypefaceStyles.toStyle(fontWeight, fontStyle)
				)
			) {
				null
			} else if (requestedTypeface == createTypeface(null, fontWeight, fontStyle)
			) {
				null
			} else {
				requestedTypeface
			}
		} else {
			null
		}

		return fallbackTypeface ?: createTypeface(name.name, fontWeight, fontStyle)
	}

	override fun onViewUpdate(json: JSONObject?, view: View?, data: Any?) {}
	override fun onViewEvent(json: JSONObject?, view: View?, data: Any?) {}

	/**
	 * Remote takes priority: a nonzero remote version gives selection 1 without asking for the
	 * local version. Otherwise a nonzero local version gives -1, and when both are 0 the selection
	 * stays 0.
	 */
	fun checkAvailability(context: Context, googleApi: ModuleVersions): ModuleSelection {
		val result = ModuleSelection()
		result.localVersion = 0
		result.remoteVersion = 0
		result.selection = 0
		val remoteVersion = googleApi.getRemoteVersion(context, true)
		result.remoteVersion = remoteVersion
		if (remoteVersion != 0) {
			result.selection = 1
			return result
		}
		val localVersion = googleApi.getLocalVersion(context)
		result.localVersion = localVersion
		if (localVersion != 0) {
			result.selection = -1
		}
		return result
	}

	override fun shutdown() {}

	override fun onViewEventWithAlign(json: JSONObject?, view: View?, align: Align?, data: Any?) {}
	override fun onViewEventWithAnchor(json: JSONObject?, view: View?, anchor: Anchor?, data: Any?) {}
	override fun onWebViewEventWithAlign(json: JSONObject?, view: WebView?, align: Align?, data: Any?) {}
	override fun onWebViewEvent(json: JSONObject?, view: WebView?, data: Any?) {}
	override fun onViewChange(json: JSONObject?, view: View?, data: Any?) {}
	override fun onViewReport(json: JSONObject?, view: View?, data: Any?) {}
}
