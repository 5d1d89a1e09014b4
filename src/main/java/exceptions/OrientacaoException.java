package exceptions;

/**
 * Exceção lançada quando a orientação do menu flutuante é configurada de forma incorreta.
 */

public class OrientacaoException extends Exception {

    private static final long serialVersionUID = 1L;
    private int orientacao;

    public OrientacaoException(int orientacao) {
        this.orientacao = orientacao;
    }

    /**
     * Only this no-argument overload prints the hint; getMessage() stays null because no message
     * is passed to the superclass.
     */
    @Override
    public void printStackTrace() {
        super.printStackTrace();
        System.err.println("A orientacao informada (" + orientacao + ") é invalida. "
                + "Use as constantes MenuLateral.VERTICAL ou MenuLateral.HORIZONTAL "
                + "para configurar a orientacao do Menu Flutuante.");
    }
}
