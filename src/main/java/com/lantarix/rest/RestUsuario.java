/*
 * Manages Usuario accounts under the Usuario path and checks logins against them. Login compares
 * the posted user and password with every stored Usuario and reports the result in a
 * UsuarioViewModel whose status string, not the HTTP code, carries success or failure. Add and
 * Edit first write the Persona row that shares the account's cedula and then the Usuario row. Add
 * refuses a cedula that already has an account, and failures elsewhere are reported as 404.
 */
package com.lantarix.rest;

import com.lantarix.dao.PersonaDAO;
import com.lantarix.dao.UsuarioDAO;
import com.lantarix.entity.Login;
import com.lantarix.entity.Persona;
import com.lantarix.entity.Usuario;
import com.lantarix.model.UsuarioViewModel;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*")
@RequestMapping("Usuario")
public class RestUsuario {

	@Autowired
	private UsuarioDAO usuarioDAO;

	@Autowired
	private PersonaDAO personaDAO;

	@RequestMapping(value = "List", method = RequestMethod.GET)
	public ResponseEntity<List<Usuario>> List() {
		try {
			List<Usuario> item = usuarioDAO.findAll();
			return ResponseEntity.ok(item);
		} catch (Exception e) {
			return ResponseEntity.notFound().build();
		}
	}

	@RequestMapping(value = "Login", method = RequestMethod.POST)
	public ResponseEntity<UsuarioViewModel> Login(@RequestBody Login login) {
		// The model starts in the failure state with status "401"; only a matching user overwrites
		// it, so an empty user table leaves it unchanged.
		UsuarioViewModel item = new UsuarioViewModel();
		item.setError("Usuario o contraña incorectos por favor intente de nuevo");
		item.setStatus("401");
		try {
			// The lambda can change item because the reference itself never changes; every match
			// overwrites it, so with two matching accounts the later one in findAll order is
			// returned.
			usuarioDAO.findAll().forEach(x -> {
				// equals is called on the stored values, so a stored user or password that is null
				// throws here and the request ends in the catch below.
				if (x.getUser().equals(login.getUser()) && x.getPassword().equals(login.getPassword())) {
					item.setError("Datos correctos");
					item.setStatus("200");
					item.setUsuario(x);
				}
			});
			// The HTTP status is always 200; callers must read the status field, "200" for a match
			// or "401" for none.
			return ResponseEntity.ok(item);
		} catch (Exception e) {
			// A thrown exception puts its message in error and "404" in status, still under HTTP
			// 200.
			item.setError(e.getMessage());
			item.setStatus("404");
			return ResponseEntity.ok(item);
		}
	}

	@RequestMapping(value = "Add", method = RequestMethod.POST)
	public ResponseEntity<Usuario> Add(@RequestBody Usuario usuario) {
		try {
			//VERIFICAR QUE NO EXISTA UN USUARIO CON DICHA CEDULA
			Optional<Usuario> item = usuarioDAO.findById(usuario.getCedula());
			if (item.isEmpty()) {
				//INSERT PERSONA
				Optional<Persona> person = personaDAO.findById(usuario.getCedula());
				if (person.isEmpty()) {
					//INSERT
					personaDAO.save(usuario.getPersona());
				} else {
					//EDIT
					person.get().setNombre(usuario.getPersona().getNombre());
					person.get().setApellido(usuario.getPersona().getApellido());
					person.get().setEdad(usuario.getPersona().getEdad());
					person.get().setTelefono(usuario.getPersona().getTelefono());
					person.get().setIdsexo(usuario.getPersona().getIdsexo());
					person.get().setDireccion(usuario.getPersona().getDireccion());
					person.get().setIdestadocivil(usuario.getPersona().getIdestadocivil());
					// An existing Persona gets these seven fields replaced from the request and
					// keeps the rest.
					personaDAO.save(person.get());
				}	
				
				// A fresh Usuario is built so only cedula, user, password and administrator go to
				// the DAO; other request fields are ignored.
				Usuario addUsuario = new Usuario();
				//INSERT USUARIO
				addUsuario.setCedula(usuario.getCedula());
				addUsuario.setUser(usuario.getUser());
				addUsuario.setPassword(usuario.getPassword());
				addUsuario.setAdministrator(usuario.getAdministrator());
				// The caller receives the object returned by save, not the one built above.
				return ResponseEntity.ok(usuarioDAO.save(addUsuario));
			} else {
				return ResponseEntity.notFound().build();
			}
		} catch (Exception e) {
			return ResponseEntity.notFound().build();
		}
	}

	@RequestMapping(value = "Edit", method = RequestMethod.PUT)
	public ResponseEntity<Usuario> Edit(@RequestBody Usuario usuario) {
		try {
			Optional<Usuario> item = usuarioDAO.findById(usuario.getCedula());
			if (item.isPresent()) {
				// If no Persona row matches the request's cedula, get() throws before any write
				// and the handler answers 404.
				if (item.get().getPersona() != null) {
					//DATOS DE LA PERSONA
					Optional<Persona> person= personaDAO.findById(usuario.getCedula());
					person.get().setNombre(usuario.getPersona().getNombre());
					person.get().setApellido(usuario.getPersona().getApellido());
					person.get().setEdad(usuario.getPersona().getEdad());
					person.get().setTelefono(usuario.getPersona().getTelefono());
					person.get().setIdsexo(usuario.getPersona().getIdsexo());
					person.get().setDireccion(usuario.getPersona().getDireccion());
					person.get().setIdestadocivil(usuario.getPersona().getIdestadocivil());
					personaDAO.save(person.get());
				}
				// user, password and administrator are replaced; cedula stays as the lookup key.
				item.get().setUser(usuario.getUser());
				item.get().setPassword(usuario.getPassword());
				item.get().setAdministrator(usuario.getAdministrator());
				usuarioDAO.save(item.get());
				return ResponseEntity.ok(item.get());
			} else {
				return ResponseEntity.notFound().build();
			}
		} catch (Exception e) {
			return ResponseEntity.notFound().build();
		}
	}

	@RequestMapping(value = "Delete/{cedula}", method = RequestMethod.DELETE)
	public ResponseEntity<String> Delete(@PathVariable("cedula") String cedula) {
		try {
			usuarioDAO.deleteById(cedula);
			return ResponseEntity.ok("Success");
		} catch (Exception e) {
			// The exception message is sent as the 404 body so the caller can see why the delete
			// failed.
			return ResponseEntity.status(HttpStatus.NOT_FOUND).body(e.getMessage());
		}
	}
}
