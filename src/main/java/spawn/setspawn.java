package spawn;

import main.main_2;

// /setspawn runs in spawn_2, beside /spawn.
public class setspawn extends spawn_2 {

	public setspawn(main_2 main) {
		super(main);
	}
}
