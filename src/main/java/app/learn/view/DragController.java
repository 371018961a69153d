package app.learn.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

/**
 * Administra los eventos táctiles para arrastrar vistas y detectar si se sueltan
 * sobre alguno de los botones H, I o J.
 */
public class DragController {

    public ImageBindingHandler controller;
    public RelativeLayout layout;

    // Botones usados como zonas de destino.
    public final Button buttonH, buttonI, buttonJ;
    // Imagenes que se actualizan cuando una vista cae sobre la zona correspondiente.
    public final ImageView targetA, targetB, targetC;
    // Tarjetas D a G.
    public final ImageView cardD, cardE, cardF, cardG;

    public int hX, hY, iX, iY, jX, jY;
    // Indica si se soltó una vista sobre la zona correspondiente.
    public boolean matchedC, matchedB, matchedA;

    /** Constructor con todas las referencias necesarias para gestionar el tablero. */
    public DragController(final ImageView targetA, final ImageView targetB, final ImageView targetC, final ImageView cardD, final ImageView cardE, final ImageView cardF, final ImageView cardG, final Button buttonH, final Button buttonI, final Button buttonJ, final RelativeLayout layout, LevelLearnActivity controller) {

        this.targetA = targetA;
        this.targetB = targetB;
        this.targetC = targetC;

        this.cardD = cardD;
        this.cardE = cardE;
        this.cardF = cardF;
        this.cardG = cardG;

        this.buttonH = buttonH;
        this.buttonI = buttonI;
        this.buttonJ = buttonJ;

        this.layout = layout;
        // The activity is stored as the ImageBindingHandler, so LevelLearnActivity must be one.
        // Drops call bindImage or unbindImage on it.
        this.controller = controller;
    }

    /** Implementa la logica de arrastre para una vista. */
    public class DragTouchListener implements View.OnTouchListener {

        /**
         * Raw screen touch point, and the offset from it to the view's position. Both are taken on
         * ACTION_DOWN and reused while moving.
         */
        public float downX;
        public float downY;
        public float offsetX;
        public float offsetY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Mueve la vista de acuerdo con el toque del usuario; al soltar evalua si llego a una zona valida.
            int action = event.getAction();

            if( action == MotionEvent.ACTION_DOWN )
            {
                // Evento inicial: guardamos la posicion del dedo para calcular movimientos futuros.

                downX = event.getRawX();
                downY = event.getRawY();

                // The offset keeps the grab point under the finger. A view at x 100 touched at raw
                // x 130 gets -30, so a move to raw x 180 places it at 150.
                offsetX = view.getX() - downX;
                offsetY = view.getY() - downY;
            }
            else if( action == MotionEvent.ACTION_MOVE )
            {
                // Durante el movimiento aplicamos el desplazamiento, limitado al contenedor padre.

                int cardWidth = view.getWidth();
                int cardHeight = view.getHeight() + 0;

                View viewGroup = (View) view.getParent();

                int containerWidth = viewGroup.getWidth();
                int containerHeight = viewGroup.getHeight();

                float nextX = offsetX + event.getRawX();
                float nextY = offsetY + event.getRawY();

                // Clamps the view inside its parent. With a 400-wide parent and a 100-wide card, x
                // stays within 0..300.
                float minX = 0;
                float maxX = containerWidth - cardWidth;
                float minY = 0;
                float maxY = containerHeight - cardHeight;

                nextX = Math.max(minX, nextX);
                nextX = Math.min(maxX, nextX);
                nextY = Math.max(minY, nextY);
                nextY = Math.min(maxY, nextY);

                // Zero duration moves the view at once to the clamped point.
                view.animate().x(nextX).y(nextY).setDuration(0).start();

            }
            else if( action == MotionEvent.ACTION_UP )
            {
                // Al levantar el dedo calculamos en que coordenada quedo la vista para determinar si hubo coincidencia.

                int dropX = (int) event.getRawX();
                int dropY = (int) event.getRawY();

                int[] buttonHViewLoc = new int[2];
                int[] buttonIViewLoc = new int[2];
                int[] buttonJViewLoc = new int[2];

                int[] viewLoc = new int[2];

                Rect buttonHViewRect = new Rect();
                Rect buttonIViewRect = new Rect();
                Rect buttonJViewRect = new Rect();
                Rect viewRect = new Rect();
                Rect rect = new Rect();

                // The match uses the view's top-left corner on screen plus its hit-rect size, not
                // the finger position.
                view.getLocationOnScreen(viewLoc);
                view.getHitRect(viewRect);

                int viewX = viewLoc[0];
                int viewY = viewLoc[1];
                int viewHeight = viewRect.height();
                int viewWidth = viewRect.width();

                // Each button's screen rectangle is read fresh on every lift, so a moved or
                // resized button is still matched correctly.
                buttonH.getLocationOnScreen(buttonHViewLoc);
                buttonH.getHitRect(buttonHViewRect);

                hX = buttonHViewLoc[0];
                hY = buttonHViewLoc[1];
                int buttonHHeight = buttonHViewRect.height();
                int buttonHWidth = buttonHViewRect.width();

                buttonI.getLocationOnScreen(buttonIViewLoc);
                buttonI.getHitRect(buttonIViewRect);

                iX = buttonIViewLoc[0];
                iY = buttonIViewLoc[1];
                int buttonIHeight = buttonIViewRect.height();
                int buttonIWidth = buttonIViewRect.width();

                buttonJ.getLocationOnScreen(buttonJViewLoc);
                buttonJ.getHitRect(buttonJViewRect);

                jX = buttonJViewLoc[0];
                jY = buttonJViewLoc[1];
                int buttonJHeight = buttonJViewRect.height();
                int buttonJWidth = buttonJViewRect.width();

                // Comprobamos si la vista quedo dentro de alguno de los botones.

                if(viewX>=hX && (viewX+viewWidth)<(hX+buttonHWidth) && viewY>hY && (viewY+viewHeight)<= (hY+buttonHHeight))
                {
                    controller.unbindImage(targetB);
                    // The three checks are independent, so overlapping buttons can set several
                    // flags. Flags are only ever set to true in this class.
                    matchedB = true;
                }

                if(viewX>=iX && (viewX+viewWidth)<(iX+buttonIWidth) && viewY>iY && (viewY+viewHeight)<= (iY+buttonIHeight))
                {
                    controller.unbindImage(targetC);
                    matchedC = true;
                }

                if(viewX>=jX && (viewX+viewWidth)<(jX+buttonJWidth) && viewY>jY && (viewY+viewHeight)<= (jY+buttonJHeight))
                {
                    controller.bindImage(targetA);
                    matchedA = true;
                }
            }

            // Always consumes the event, so the later moves and the lift reach this listener.
            return true;
        }
    }
}
