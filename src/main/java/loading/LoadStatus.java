package loading;

/**
 * State of a load shown by CanvasOps.StatefulContent: LoadError carries the failure; any other
 * status shows nothing.
 */
public abstract class LoadStatus {
}
