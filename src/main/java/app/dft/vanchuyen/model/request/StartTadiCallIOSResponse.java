/*
 * Holds a call result's output text and error; isSuccess treats any non-null error as failure and
 * ignores stderr.
 */
package app.dft.vanchuyen.model.request;

public class StartTadiCallIOSResponse
{
    public String stdout;
    public String stderr;
    public Object error;

    public boolean isSuccess()
    {
        return error == null;
    }
}
