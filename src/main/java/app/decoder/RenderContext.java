/*
 * Abstract holder of five public rendering fields with no methods; subclasses or callers assign
 * them directly.
 */
package app.decoder;

import transform.Transform;

import paint.Paint;

import graphics.Brush;
import graphics.Pixmap;

public abstract class RenderContext {
    public float scale;
    public Brush bounds;
    public Paint layer;
    public Pixmap listener;
    public Transform owner;
}
