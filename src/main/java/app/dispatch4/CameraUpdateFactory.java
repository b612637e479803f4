/*
 * Bundles a camera id with the context and factories used to reach it; getCharacteristics asks
 * resourceFactory for that id's characteristics and keeps the answer on the instance.
 */
package app.dispatch4;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;

import app.camera.compat.HandlerFactory;
import app.resources.ResourceFactory;

/**
 * One camera of the device: its id, the handler its callbacks run on, and its characteristics,
 * read once on first use.
 */
public final class CameraUpdateFactory {
    public final Context context;
    public final String cameraId;
    public final HandlerFactory handlerFactory;
    public final ResourceFactory resourceFactory;
    /**
     * Null until the first successful read; a CameraAccessException leaves it null, so the next
     * call tries again.
     */
    private CameraCharacteristics characteristics;

    public CameraUpdateFactory(Context context, String cameraId, HandlerFactory handlerFactory, ResourceFactory resourceFactory) {
        this.context = context;
        this.cameraId = cameraId;
        this.handlerFactory = handlerFactory;
        this.resourceFactory = resourceFactory;
    }

    /**
     * Synchronized so that concurrent first calls do not both ask resourceFactory.
     */
    public synchronized CameraCharacteristics getCharacteristics() throws CameraAccessException {
        if (characteristics == null) {
            characteristics = resourceFactory.getCharacteristics(context, cameraId);
        }
        return characteristics;
    }
}
