package tp;

import main.main_2;

// /tphere runs in tp_2, beside /tp.
public class tphere extends tp_2 {

	public tphere(main_2 main) {
		super(main);
	}
}
