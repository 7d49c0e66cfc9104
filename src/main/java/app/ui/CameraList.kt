package app.ui

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.i18n.Translations

/**
 * The device's cameras as Camera2 describes them: facing, shortest focal length, sensor width,
 * whether it is a logical camera (and its physical ids) and its smallest zoom ratio. A physical
 * camera that a logical camera also offers is left out; the widest field of view comes first.
 */
fun cameraFacts(context: Context): List<CameraFacts> {
    // Without a CameraManager no cameras are listed.
    val manager = context.getSystemService(CameraManager::class.java) ?: return emptyList()
    // runCatching around each id means one camera that fails to describe itself is skipped, not
    // the whole list.
    val facts = runCatching { manager.cameraIdList.toList() }.getOrDefault(emptyList()).mapNotNull { id ->
        runCatching {
            val characteristics = manager.getCameraCharacteristics(id)
            val facing = when (characteristics.get(CameraCharacteristics.LENS_FACING)) {
                CameraCharacteristics.LENS_FACING_BACK -> CameraFacing.Back
                CameraCharacteristics.LENS_FACING_FRONT -> CameraFacing.Front
                else -> CameraFacing.External
            }
            val logical = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
                ?.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA) == true
            CameraFacts(
                id, facing,
                characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.minOrNull() ?: 0.0f,
                characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)?.width ?: 0.0f,
                logical, characteristics.physicalCameraIds.toList(),
                characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)?.lower ?: 1.0f,
            )
        }.getOrNull()
    }
    // These physical ids are left out so the same lens is not offered twice.
    val reachedThroughLogical = facts.filter { it.logical }.flatMap { it.physicalIds }.toSet()
    return facts.filter { it.id !in reachedThroughLogical }.sortedWith(SortOrders(0))
}

/**
 * The choices of the camera list: one per camera, and for a camera that zooms out below 1 (a
 * logical camera with a wider lens) a second one at its smallest zoom ratio. The key is stored
 * as the setting "camera".
 */
fun listCameras(context: Context): List<CameraOption> = cameraFacts(context).flatMap { facts ->
    val name = when (facts.facing) {
        CameraFacing.Back -> Translations.tr("Rückkamera")
        CameraFacing.Front -> Translations.tr("Frontkamera")
        else -> Translations.tr("Externe Kamera")
    }
    // For example, a minZoom of 0.6 gives two choices, at 0.6 and at 1.
    val zooms = if (facts.minZoom < 1.0f) listOf(facts.minZoom, 1.0f) else listOf(1.0f)
    zooms.map { zoom ->
        val seen = CameraFacts(facts.id, facts.facing, facts.focalLength * zoom, facts.sensorWidth, facts.logical, facts.physicalIds, facts.minZoom)
        val detail = Translations.tr(
            "{mm} mm · {deg}° Blickfeld",
            kotlin.Pair("mm", String.format("%.1f", seen.focalLength)), kotlin.Pair("deg", Math.round(seen.fieldOfView())),
        )
        CameraOption(if (zoom == 1.0f) facts.id else facts.id + "@" + zoom, name, detail, facts.id, facts.facing, zoom)
    }
}
